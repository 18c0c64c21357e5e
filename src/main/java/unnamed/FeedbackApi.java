/*
 * Retrofit declarations for the major and minor feedback lists, a feedback reply value, and the
 * help-center questions. Each is tagged Domain-Name:weather, so DomainNameHttpHandler sets the
 * weather base URL and rebuilds the headers before the request is sent.
 */
package unnamed;

import com.comm.common_sdk.base.response.TsBaseResponse;
import com.dallatro.main.main.bean.BkHelperQuestionBean;
import com.module.suggestions.mvp.entity.BkFeedbackDetailBean;
import com.module.suggestions.mvp.entity.BkFeedbackListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * @Description: 反馈
 */
public interface FeedbackApi {

    //请求数据
    @Headers("Domain-Name:weather")
    @GET("/weatapi/refa/feedback/list/major")
    Observable<TsBaseResponse<List<BkFeedbackListBean>>> getMajorFeedbackList();

    /**
     * parentId is sent as a query parameter, e.g. 7 gives
     * /weatapi/refa/feedback/list/minor?parentId=7.
     */
    @Headers("Domain-Name:weather")
    @GET("/weatapi/refa/feedback/list/minor")
    Observable<TsBaseResponse<List<BkFeedbackDetailBean>>> getMinorFeedbackList(@Query("parentId") int parentId);

    @Headers("Domain-Name:weather")
    @GET("/weatapi/refa/feedback/reply")
    Observable<TsBaseResponse<Integer>> getFeedbackReply();

    /**
     * 获取帮助中心数据
     */
    @Headers("Domain-Name:weather")
    @GET("/weatapi/question/common/list")
    Observable<TsBaseResponse<List<BkHelperQuestionBean>>> requestHelperCenterData();
}
