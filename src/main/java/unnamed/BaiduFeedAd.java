/*
 * Loads one native feed ad from the Baidu SDK and turns it into a view for the caller. loadAd
 * resets the per-load flags and requests an ad sized from the screen density. The SDK answers
 * through onNativeLoad, onNativeFail or onNoAd. On success the first ad becomes an image row
 * (createFeedView) or a video view (createVideoView), and bindAdInteraction then registers it with
 * the SDK and wires the exposure, click and video callbacks. The fields exposurePending, clicked,
 * videoPending and downloadButton are shared between these steps and limit each event to one
 * report per load.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.BDRefinedActButton;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.hling.core.common.view.CustomProgressButton;
import com.hling.sdk.HlAdClient;
import com.huanju.fs.sdk.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BaiduFeedAd implements BaiduNativeManager.FeedAdListener, AdLoader {

  public static final String TAG = "os2";
  /**
   * These are once-per-load guards. exposurePending and videoPending start true and clicked starts
   * false, each flips on its first event, and loadAd restores them.
   */
  public boolean exposurePending = true;
  public boolean clicked = false;
  public boolean videoPending = true;
  public BaiduNativeManager baiduNativeManager;
  /**
   * Display density of the activity's default display, read once in the constructor and used to
   * size every request.
   */
  public float density;
  public AdEventListener adCallback;
  public VideoEventListener videoCallback;
  public AdRequestConfig adRequest;
  public Activity activity;
  /**
   * Set by createFeedView only when the ad has full app details. bindAdInteraction holds it weakly
   * for status updates, and loadAd clears it.
   */
  public CustomProgressButton downloadButton;

  public BaiduFeedAd(Activity activity, AdRequestConfig adRequest,
      AdEventListener callback, VideoEventListener videoCallback) {
    this.activity = activity;

    // The SDK is initialised once per appId. A missing or false entry triggers init, and only a
    // successful init records true. If init throws, the exception is printed and the next
    // construction tries again.
    Boolean isInitSuccess = HlAdClient.initSuccessMap.get(adRequest.appId);
    if (isInitSuccess == null || !isInitSuccess) {
      try {
        AdSdkInitializer.init(adRequest.appId);
        HlAdClient.initSuccessMap.put(adRequest.appId, true);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    this.adCallback = callback;
    this.videoCallback = videoCallback;
    this.adRequest = adRequest;
    DisplayMetrics dm = new DisplayMetrics();
    activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
    density = dm.density;
    // Request time is set at construction and again by each loadAd; every load outcome stamps the
    // response time.
    this.adRequest.setRequestTime(System.currentTimeMillis());
    baiduNativeManager = new BaiduNativeManager(activity, adRequest.posId);
    // The manager stays bound to this placement id and bid floor for the life of the object, and
    // every later load reuses it.
    baiduNativeManager.setBidFloor(adRequest.bidFloor);
  }

  /**
   * Builds the image-and-text ad row. The hasAppDetails branch decides which controls show. With
   * all app details, the app name and download area appear and the brand name and refined button
   * are hidden. Otherwise the reverse applies.
   */
  public final View createFeedView(NativeResponse nrAd) {
    XAdNativeResponse response = (XAdNativeResponse) nrAd;
    LayoutInflater adInflater =
        LayoutInflater.from(activity);
    View Df =
        adInflater.inflate(R.layout.feed_native_listview_ad_row,
            null);

    ImageView img = (ImageView) Df.findViewById(R.id.native_main_image);
    // Glide loads the main image asynchronously into the view, tied to the activity's lifecycle.
    Glide.with(activity).load(response.getImageUrl()).into(img);
    if (hasAppDetails(response)) {
      TextView apptitle = (TextView) Df.findViewById(R.id.app_name);
      apptitle.setText(response.getBrandName());
      // Storing the button in the field is what lets bindAdInteraction, which runs right after,
      // forward SDK status changes to it.
      downloadButton = bindDownloadButton(Df, response);
      Df.findViewById(R.id.native_brand_name).setVisibility(View.GONE);
      Df.findViewById(R.id.native_refinedbtn).setVisibility(View.GONE);
    } else {
      TextView companyname = (TextView) Df.findViewById(R.id.native_brand_name);
      companyname.setText(response.getBrandName());
      // On this path downloadButton keeps the null that loadAd set, so later status changes reach
      // no button.
      hideDownloadContainer(Df);
      BDRefinedActButton button = (BDRefinedActButton) Df.findViewById(R.id.native_refinedbtn);
      button.setAdData(response);
      Df.findViewById(R.id.native_brand_name).setVisibility(View.VISIBLE);
      Df.findViewById(R.id.native_refinedbtn).setVisibility(View.VISIBLE);
    }

    return Df;
  }

  /**
   * Shows the download area, routes the privacy and permission links to the SDK response, then
   * styles the download button and returns it for the caller to store.
   */
  public final CustomProgressButton bindDownloadButton(final View Df, final NativeResponse response) {
    Df.findViewById(R.id.app_download_container).setVisibility(View.VISIBLE);

    final View privacy = Df.findViewById(R.id.native_privacy);
    privacy.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View arg0) {
        // The click goes to Tracker first and then to the SDK response. The permission listener
        // below does the same.
        Tracker.onClick(arg0);
        response.privacyClick();
      }
    });

    final View permission = Df.findViewById(R.id.native_permission);
    permission.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View arg0) {
        Tracker.onClick(arg0);
        response.permissionClick();
      }
    });

    CustomProgressButton downloadButton =
        (CustomProgressButton) Df.findViewById(R.id.native_download_button);
    styleDownloadButton(downloadButton, response);

    return downloadButton;
  }

  public final void hideDownloadContainer(View Df) {
    Df.findViewById(R.id.app_download_container).setVisibility(View.GONE);
  }

  /**
   * Registers convertView as the only clickable view with the SDK and turns the SDK callbacks into
   * adCallback events. With type 2 it also attaches a video listener to the videoview child and
   * starts rendering. onNativeLoad passes 1 for image ads and 2 for video ads.
   */
  public final void bindAdInteraction(NativeResponse response, final View convertView, final int type) {
    final XAdNativeResponse xAdResponse = (XAdNativeResponse) response;
    // This local listener only tracks and logs the click. Click reporting comes from the SDK's
    // onAdClick.
    convertView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Tracker.onClick(view);
        Log.i(TAG, "====convertView.click====");
      }
    });

    // A weak reference, so the listener does not keep the button alive. For video ads and for ads
    // without app details it holds null.
    final WeakReference<CustomProgressButton> buttonRef = new WeakReference<>(downloadButton);
    List<View> clickViews = new ArrayList<>();
    List<View> creativeViews = new ArrayList<>();
    clickViews.add(convertView);
    xAdResponse.registerViewForInteraction(convertView, clickViews, creativeViews,
        new NativeResponse.AdInteractionListener() {
          @Override
          public void onADExposed() {
            Log.i(TAG, "onADExposed:" + xAdResponse.getTitle());
            // The SDK may report exposure more than once; only the first report per load reaches
            // adCallback.
            if (exposurePending) {
              exposurePending = false;
              adCallback.onAdExposed(convertView, "sdk_baidu", adRequest);
            }
          }

          @Override
          public void onADExposureFailed(int reasonCode) {
            Log.i(TAG, "onADExposureFailed: " + reasonCode);
          }

          @Override
          public void onADStatusChanged() {
            // Passes the response to the button's h method, but only while the button is still
            // reachable.
            if (buttonRef.get() != null) {
              (buttonRef.get()).h(xAdResponse);
            }
          }

          @Override
          public void onAdClick() {
            // Repeated clicks within one load are ignored.
            if (!clicked) {
              Log.i(TAG, "onAdClick:" + xAdResponse.getTitle());
              clicked = true;
              adCallback.onAdClicked(convertView, adRequest);
            }
          }

          @Override
          public void onAdUnionClick() {
            Log.i(TAG, "onADUnionClick");
          }
        });
    if (type == 2) {
      XNativeView videoView = (XNativeView) convertView.findViewById(R.id.videoview);
      videoView.setNativeVideoListener(new INativeVideoListener() {
        @Override
        public void onCompletion() {
          Log.i(TAG, "onCompletion: " + xAdResponse.getTitle());
          videoCallback.onVideoComplete(adRequest);
        }

        @Override
        public void onError() {
          // The SDK supplies no code here, so a fixed code of 0 and a fixed message are reported.
          videoCallback.onVideoError(0, "bdVideoError");
          Log.i(TAG, "onError: " + xAdResponse.getTitle());
        }

        @Override
        public void onPause() {
          videoCallback.onVideoPause();
          Log.i(TAG, "onPause: " + xAdResponse.getTitle());
        }

        @Override
        public void onRenderingStart() {
          // Ready and start are reported once per load. videoPending is reset in loadAd, so later
          // renders of the same ad stay silent.
          if (videoPending) {
            videoPending = false;
            int duration = xAdResponse.getDuration();
            // The duration is multiplied by 1000 before reporting, so 15 is passed on as 15000.
            videoCallback.onVideoReady(duration * 1000);
            videoCallback.onVideoStart(adRequest);
            Log.i(TAG, "onRenderingStart: " + xAdResponse.getTitle() + "====duration====" + duration);
          }
        }

        @Override
        public void onResume() {
          Log.i(TAG, "onResume: " + xAdResponse.getTitle());
        }
      });
      videoView.render();
    }
  }


  /**
   * Binds the response to the button through g, then applies fixed colours, text size and
   * typeface.
   */
  public void styleDownloadButton(CustomProgressButton downloadButton,
      NativeResponse nativeResponse) {
    downloadButton.g(nativeResponse);
    downloadButton.setTextColor(Color.parseColor("#FFFFFF"));
    downloadButton.setTextSize(
        (int) (12.0F * activity.getResources().getDisplayMetrics().scaledDensity + 0.5F));
    // Style 3 is Android's Typeface.BOLD_ITALIC.
    downloadButton.setTypeFace(Typeface.create(Typeface.MONOSPACE, 3));
    downloadButton.setForegroundColor(Color.parseColor("#3388FF"));
    downloadButton.setBackgroundColor(Color.parseColor("#D7E6FF"));
  }

  /**
   * Builds the video ad view. The XNativeView shows a 1 dp gray-on-black progress bar and plays
   * nrAd, and the refined action button is always bound. The publisher, version, privacy and
   * permission controls are filled and shown only when hasAppDetails is true.
   */
  public final View createVideoView(NativeResponse nrAd) {
    LayoutInflater adInflater =
        LayoutInflater.from(activity);
    View videoView =
        adInflater.inflate(R.layout.feed_native_video, null);
    XNativeView xNativeView = (XNativeView) videoView.findViewById(R.id.videoview);
    xNativeView.setShowProgress(true);
    xNativeView.setShowProgress(true);
    xNativeView.setProgressBarColor(Color.GRAY);
    xNativeView.setProgressBackgroundColor(Color.BLACK);
    xNativeView.setProgressHeightInDp(1);
    xNativeView.render();
    xNativeView.setNativeItem(nrAd);
    xNativeView.setUseDownloadFrame(true);
    xNativeView.setNativeViewClickListener(new XNativeView.INativeViewClickListener() {
      @Override
      public void onNativeViewClick(XNativeView xNativeView) {
        Log.e(TAG, "当前播放的视频组件是=" + xNativeView);
      }
    });
    BDRefinedActButton button = (BDRefinedActButton) videoView.findViewById(R.id.native_refinedbtn);
    button.setAdData(nrAd);

    if (hasAppDetails(nrAd)) {
      final LinearLayout layout = (LinearLayout) videoView.findViewById(R.id.native_app_layout);
      final TextView publisher = (TextView) videoView.findViewById(R.id.native_publisher);
      final TextView version = (TextView) videoView.findViewById(R.id.native_version);
      final TextView privacy = (TextView) videoView.findViewById(R.id.native_privacy);
      final TextView permission = (TextView) videoView.findViewById(R.id.native_permission);
      layout.setVisibility(View.VISIBLE);
      publisher.setText(nrAd.getPublisher());
      version.setText("版本 " + nrAd.getAppVersion());
      privacy.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View arg0) {
          Tracker.onClick(arg0);
          nrAd.privacyClick();
        }
      });
      permission.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View arg0) {
          Tracker.onClick(arg0);
          nrAd.permissionClick();
        }
      });
    }

    return videoView;
  }

  @Override
  public void loadAd() {
    // Reset so exposure, click and video start are each reported once for this new load.
    exposurePending = true;
    clicked = false;
    videoPending = true;
    downloadButton = null;
    this.adRequest.setRequestTime(System.currentTimeMillis());
    // The request is 640 x 360 scaled by density. At density 2.0 it is 1280 x 720 pixels; the cast
    // drops fractions, so density 2.75 gives 1760 x 990.
    RequestParameters requestParameters = new RequestParameters.Builder()
        .setWidth((int) (640 * density))
        .setHeight((int) (360 * density))
        .downloadAppConfirmPolicy(1)
        .build();
    // Results arrive asynchronously through this object's listener methods.
    baiduNativeManager.setCacheVideoOnlyWifi(true);
    baiduNativeManager.loadFeedAd(requestParameters, this);
  }

  /**
   * True only if the version, publisher, privacy link and permission link are all non-empty.
   * TextUtils.isEmpty treats null as empty, so any null field gives false.
   */
  public final boolean hasAppDetails(NativeResponse nrAd) {
    return !TextUtils.isEmpty(nrAd.getAppVersion()) &&
        !TextUtils.isEmpty(nrAd.getPublisher()) &&
        !TextUtils.isEmpty(nrAd.getAppPrivacyLink()) &&
        !TextUtils.isEmpty(nrAd.getAppPermissionLink());
  }

  @Override
  public void onNativeFail(int errorCode, String message) {
    // The response time is stamped before reporting, so adRequest carries both times. The SDK
    // message gets a bd: prefix and its code is passed through.
    adRequest.setResponseTime(System.currentTimeMillis());
    adCallback.onAdFailed("bd:" + message, errorCode, "sdk_baidu", adRequest);
  }

  @Override
  public void onNativeLoad(List<NativeResponse> list) {
    try {
      adRequest.setResponseTime(System.currentTimeMillis());
      // A missing or finishing activity is treated like an empty result, so no view is built for a
      // closing screen.
      if (list == null || list.size() <= 0 || activity == null || activity.isFinishing()) {
        adCallback.onAdFailed("bdNative:返回数据为空", 100, "sdk_baidu", adRequest);
        return;
      }
      // Only the first returned ad is used. Material types other than NORMAL and VIDEO are reported
      // as a failure.
      XAdNativeResponse xAdNativeResponse = (XAdNativeResponse) list.get(0);
      if (xAdNativeResponse.getMaterialType() == NativeResponse.MaterialType.NORMAL) {
        Log.i(TAG, "====type===图文");
        View convertView = createFeedView(xAdNativeResponse);
        bindAdInteraction(xAdNativeResponse, convertView, 1);
        adCallback.onAdLoaded(convertView, "sdk_baidu", adRequest, 10000);
      } else if (xAdNativeResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
        Log.i(TAG, "====type===视频");
        View convertView = createVideoView(xAdNativeResponse);
        bindAdInteraction(xAdNativeResponse, convertView, 2);
        adCallback.onAdLoaded(convertView, "sdk_baidu", adRequest, 0);
      } else {
        adCallback.onAdFailed("bdNative:unsupported material type", 100, "sdk_baidu", adRequest);
      }
    } catch (Exception e) {
      // Any exception while casting, building or binding the view is reported as failure code 100
      // with the exception text.
      adCallback.onAdFailed("bdNative:catchError" + e, 100, "sdk_baidu", adRequest);
    }
  }

  @Override
  public void onNoAd(int errorCode, String message) {
    // Handled exactly like onNativeFail.
    adRequest.setResponseTime(System.currentTimeMillis());
    adCallback.onAdFailed("bd:" + message, errorCode, "sdk_baidu", adRequest);
  }

  @Override
  public void onLpClosed() {

  }

  @Override
  public void onVideoDownloadSuccess() {

  }

  @Override
  public void onVideoDownloadFailed() {

  }

  @Override
  public void release() {

  }
}
