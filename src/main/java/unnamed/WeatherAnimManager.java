/*
 * Drives a weather animation shown in an XtSkyconView. The constructor creates the view, takes its
 * Lottie view from the view binding, then builds a SkyconAnimator around that view. startAnimation
 * stops any running animation. For unknown weather it hides the view and requests a fixed remote
 * animation; otherwise it calls setAnimationView2. That method maps the weather code to an
 * animation name and plays it from a local file or packaged assets, or fetches it remotely when
 * neither exists. Playback settings reach the controller only when it exists.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.jalriria.weatheranim.background.DebugLog;
import com.jalriria.weatheranim.background.FileUtils;
import com.jalriria.weatheranim.background.WeatherAssets;
import com.jalriria.weatheranim.background.WeatherDrawables;
import com.jalriria.weatheranim.helper.XtWeatherCallbackServiceHelper;
import com.jalriria.weatheranim.view.XtSkyconView;

public class WeatherAnimManager {

    public static final String TAG  = "SkyconManager";
    public final      Activity activity;
    public            SkyconAnimator  animController         = null;
    public XtSkyconView                                  skyconView             = null;
    public LottieAnimationView animView              = null;

    public WeatherAnimManager(Activity act) {
        activity = act;

        skyconView = new XtSkyconView(activity);
        // Must follow the view's creation, because it reads the Lottie view from that view's
        // binding.
        bindAnimView();

        // Runs last so the controller receives the bound Lottie view rather than null.
        createController();
    }

    public View getView() {
        return skyconView;
    }


    public final void createController() {

        animController = new SkyconAnimator(animView);
    }

    public final void bindAnimView(){
        animView = skyconView.getAnimViewBinding().lottieView;
    }

    public void onPause() {
        if(animController != null) {
            animController.stopAnimation();
        }
    }


    public final void setAnimationView2(String skycon,boolean isNight) {
        DebugLog.info(TAG,"===>>> setAnimationView <<<=== ");

        // With no Lottie view the method only shows the view and returns, without choosing an
        // animation.
        if(animView == null){
            animController.showView();
            return;
        }

        // A null or empty weather code hides the view.
        if (TextUtils.isEmpty(skycon)) {
            animController.hideView();
            return;
        }

        DebugLog.info(TAG,"===>>>setAnimationView()===>>1");

        //解析当前实况天气信息
        String  parseSkycon                 = XtWeatherCallbackServiceHelper.animSkyconClassification(skycon);

        //重新映射成动画标识
        String     mSkycon               =   XtWeatherCallbackServiceHelper.getSkycon(parseSkycon, isNight,false);
        //assets目录下动画名称
        final String assetsName             = WeatherAssets.getLottieDataPath("skycon/" + mSkycon);
        //图片资源目录
        final String assetsFolder           = WeatherAssets.getLottieImagesPath("skycon/" + mSkycon);
        //是否存在 assets目录 中
        boolean isExists                    = WeatherAssets.hasBackgroundAsset(activity, "skycon/" + mSkycon);
        //动画名称 是否存在文件目录中
        boolean fileIsExists                = FileUtils.fileExists(assetsName);

        // Sets the image folder before a branch is chosen, so the playback paths below use it.
        animController.setAssetsFolder(assetsFolder);

        DebugLog.debug(TAG,"===>>>setAnimationView()===>> assetsFolder = " + assetsFolder);
        DebugLog.debug(TAG,"===>>>setAnimationView()===>> assetsName = " + assetsName);
        DebugLog.debug(TAG,"===>>>setAnimationView()===>> skycon = " + parseSkycon + ", lowerSkycon = " + mSkycon);
        DebugLog.info(TAG, "===>>>setAnimationView()===>> assetExist:" + isExists + ", fileIsExists:" + fileIsExists);

        try {

            // A local file takes priority, then the packaged asset. Only when both are missing is
            // the view hidden and the animation requested remotely with the original code.
            if (!fileIsExists && !isExists) {

                //本地不存在
                animController.hideView();
                animController.loadRemoteAnimation(skycon, isNight);

            }else{

                animController.showView();

                if (fileIsExists) {
                    DebugLog.info(TAG, "===>>>setAnimationView()===>>3 播放本地动画");
                    animController.playLocalAnimation(assetsName, assetsFolder);
                } else {
                    DebugLog.info(TAG, "===>>>setAnimationView()===>>4 文件不存在");
                    animController.loadAssetAnimation(activity,null,assetsName);
                }
            }

        } catch (Exception e) {
            // Any failure while choosing or loading the animation hides the view.
            e.printStackTrace();
            DebugLog.warn(TAG,"===>>>setAnimationView()->Exception:" + e.getMessage());
            animController.hideView();
        }

    }

    public void setLoop(boolean loop) {
        if(animController != null) {
            animController.setLoop(loop);
        }
    }

    /**
     * 指定展示的帧
     */
    public void setFrame(int frameNum) {
        if(animController != null) {
            animController.setFrame(frameNum);
        }
    }

    /**
     * 展示指定的进度
     */
    public void setProgress(float progress) {
        if(animController != null) {
            animController.setProgress(progress);
        }
    }

    public void startAnimation(String skycon,boolean isNightShow) {
        DebugLog.warn(TAG,"===>>> startAnimation <<<=== skycon: " + skycon + " isNight = " + isNightShow);

        // Without a Lottie view, nothing is stopped or started.
        if(animView == null){
            return;
        }

        if(animController != null) {
            animController.stopAnimation();
        }

        //未知天气
        if(WeatherDrawables.isUnknownWeather(skycon)){
            //隐藏动画
            if(animController != null) {
                animController.hideView();
            }

            // Requests the unknown-weather key remotely in day mode.
            animController.loadRemoteAnimation("STATIC_DEF_UNKNOW",false);
            return;
        }

        // Known weather goes through the mapping and the local-or-remote choice.
        setAnimationView2(skycon,isNightShow);
    }


}
