/*
 * Shows a list of choices inside a container that the caller supplies, through one shared instance
 * reached from a holder class. A caller sets the list with setChooseList and then calls a show
 * method. That method inflates a fresh RecyclerView layout, binds the list and a checked listener
 * through an adapter, and adds the layout to the container. toggle and dismiss then switch the
 * container's visibility and fire the show or dismiss listener. The container, listeners and last
 * inflated view are kept in fields, so each show call changes what the next toggle or dismiss acts
 * on.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.video.R;
import com.module.video.adapter.BkChooseAdapter;
import com.module.video.core.bean.BkChooseBean;
import com.module.video.listener.BkCheckedListener;
import com.module.video.listener.BkDismissListener;
import com.module.video.listener.BkShowListener;

import java.util.List;

public class BkChoosePopup {

    public Context context;
    public List<BkChooseBean> chooseList = null;
    public ViewGroup container = null;
    public BkDismissListener dismissListener = null;
    public BkShowListener showListener = null;
    private View popupView = null;

    public static class InstanceHolder {
        public final static BkChoosePopup INSTANCE = new BkChoosePopup();
    }

    public static BkChoosePopup getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public BkChoosePopup(){}

    public void show(Context context, ViewGroup parentView, BkCheckedListener listener) {
        if(parentView == null) {
            return;
        }
        this.context = context;

        // Moving to a different container hides the old one and reports it dismissed through the
        // listener stored by an earlier call.
        if(container != null && container != parentView) {
            container.setVisibility(View.GONE);
            if(dismissListener != null) {
                dismissListener.dimissed();
            }
        }
        container = parentView;
        // Every call inflates a new view. The list added earlier is removed first, from whichever
        // container holds it, so only one list is shown.
        if(popupView != null && popupView.getParent() instanceof ViewGroup) {
            ((ViewGroup) popupView.getParent()).removeView(popupView);
        }
        // Inflated with no parent, so the layout is attached only by addView below, using the
        // params built there.
        View view = LayoutInflater.from(context).inflate(R.layout.bk_video_view_popupview,null);

        RecyclerView popupRecyclerView = view.findViewById(R.id.recyclerview);

        popupRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        BkChooseAdapter chooseRateAdapter = new BkChooseAdapter(null);
        popupRecyclerView.setAdapter(chooseRateAdapter);
        // The list is read at show time, so setChooseList must come first; assigning a new list to
        // the field afterwards does not reach this adapter.
        chooseRateAdapter.setData(chooseList);
        chooseRateAdapter.setListener(listener);

        ViewGroup.LayoutParams params= new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        popupView = view;
        container.addView(view, params);

    }

    /**
     * The dismiss listener is stored only after show returns. Any dismiss fired while show
     * switches containers therefore goes to the listener stored before.
     */
    public void showWithDismissListener(Context context, ViewGroup parentView, BkCheckedListener listener, BkDismissListener dismissListener) {
        show(context,parentView,listener);
        this.dismissListener = dismissListener;
    }

    public void showWithListeners(Context context, ViewGroup parentView, BkCheckedListener listener, BkDismissListener dismissListener, BkShowListener showListener) {
        show(context,parentView,listener);
        this.dismissListener = dismissListener;
        this.showListener = showListener;
    }

    public void setChooseList(List<BkChooseBean> chooseList) {
        this.chooseList = chooseList;
    }

    /**
     * Acts on the container from the last show and does nothing before any show. Hiding goes
     * through dismiss, so the dismiss listener fires.
     */
    public void toggle() {
        if(container == null) {
            return;
        }
        if(container.getVisibility() == View.VISIBLE) {
            dismiss();
        }else {
            container.setVisibility(View.VISIBLE);
            if(showListener != null) {
                showListener.showed();
            }
        }
    }

    public void dismiss() {
        if(container == null) {
            return;
        }
        if(dismissListener!=null) {
            dismissListener.dimissed();
        }

        container.setVisibility(View.GONE);

    }

}
