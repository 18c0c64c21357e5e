package unnamed;

import com.comm.ads.core.commbean.OsCommYywBean;

import java.util.List;

/**
 * The ad config of one ad position, as the ad config server sends it: the SDK that serves the
 * position (adSource, with the SDK's appId and its own slot posId), the kind of ad (adType), the
 * seconds the ad waits or shows (dst) and the operation entries a tap opens.
 */
public class AdConfig {

    private String adPosition;
    private String adSource;
    private String appId;
    private String posId;
    private String adType;
    private Integer dst;
    private List<OsCommYywBean> yywList;
    private String adStyle;
    private boolean closeShowAgain;

    public String getAdPosition() {
        return adPosition;
    }

    public String getAdSource() {
        return adSource;
    }

    public String getAppId() {
        return appId;
    }

    public String getPosId() {
        return posId;
    }

    public String getAdType() {
        return adType;
    }

    public Integer getDst() {
        return dst;
    }

    public List<OsCommYywBean> getYywList() {
        return yywList;
    }

    public String getAdStyle() {
        return adStyle;
    }

    public boolean getCloseShowAgain() {
        return closeShowAgain;
    }
}
