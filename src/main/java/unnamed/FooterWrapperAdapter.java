/*
 * Wraps a BaseAdapter and, while the footer is enabled, adds one extra row at the end whose view a
 * FooterBinder creates and binds. Every adapter query checks isFooterPosition first and otherwise
 * passes the same position to the wrapped adapter, so wrapped rows keep their indices. The footer
 * gets its own view type and can never be clicked. Turning the footer on or off notifies observers
 * so the list recounts.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

public class FooterWrapperAdapter extends BaseAdapter implements WrapperListAdapter {
    
    public final BaseAdapter wrapped;
    public final FooterBinder footerBinder;
    public boolean footerEnabled = true;
    
    public FooterWrapperAdapter(BaseAdapter wrapped, FooterBinder footerBinder) {
        this.wrapped = wrapped;
        this.footerBinder = footerBinder;
    }
    
    public void setFooterEnabled(boolean footerEnabled) {
        // Notifies only on a real change, because the count and the view type count both depend on
        // this flag.
        if(this.footerEnabled != footerEnabled) {
            this.footerEnabled = footerEnabled;
            notifyDataSetChanged();
        }
    }
    
    public final int getFooterPosition() {
        // The footer is always the last row: 5 wrapped items give a count of 6 and a footer at
        // index 5, while -1 means there is no footer.
        return footerEnabled ? getCount() - 1 : -1;
    }
    
    public boolean isFooterPosition(int position) {
        return footerEnabled && position == getFooterPosition();
    }
    
    @Override
    public int getCount() {
        return footerEnabled ? wrapped.getCount() + 1 : wrapped.getCount();
    }

    @Override
    public Object getItem(int position) {
        return isFooterPosition(position) ? null : wrapped.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return isFooterPosition(position) ? -1 : wrapped.getItemId(position);
    }
    
    @Override
    public int getItemViewType(int position) {
        // getViewTypeCount already includes the extra type, so this is the last type id; 2 wrapped
        // types give the footer type 2.
        return isFooterPosition(position) ? (getViewTypeCount() - 1) : wrapped.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(isFooterPosition(position)) {
            // A view passed in here was recycled from a footer row, so it is only rebound; a new
            // view is created when none is given.
            if(convertView == null) {
                convertView = footerBinder.createView(position, parent);
            }
            footerBinder.bindView(position, convertView);
            return convertView;
        } else {
            return wrapped.getView(position, convertView, parent);
        }
    }
    
    @Override
    public int getViewTypeCount() {
        return footerEnabled ? wrapped.getViewTypeCount() + 1: wrapped.getViewTypeCount();
    }

    @Override
    public ListAdapter getWrappedAdapter() {
        return wrapped;
    }

    @Override
    public boolean isEnabled(int position) {
        return !isFooterPosition(position) && wrapped.isEnabled(position);
    }
}
