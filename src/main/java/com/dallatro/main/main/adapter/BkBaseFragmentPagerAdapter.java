package com.dallatro.main.main.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.comm.common_sdk.base.fragment.TsAppBaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over fragment classes, one page per class. Each page keeps one fragment instance,
 * made on first need, so getPrimaryItem can hand out a page's fragment before the pager has shown
 * it.
 */
public class BkBaseFragmentPagerAdapter extends FragmentStateAdapter {

    /**
     * Called once, with the fragment of page 0, when that fragment is first made.
     */
    public interface OnFirstFragmentLoadListener {
        void onFirstFragmentLoad(TsAppBaseFragment fragment);
    }

    private static final class Page {
        final Class<? extends Fragment> fragmentClass;
        final long id;
        Fragment fragment;

        Page(Class<? extends Fragment> fragmentClass, long id) {
            this.fragmentClass = fragmentClass;
            this.id = id;
        }
    }

    private final List<Page> pages = new ArrayList<>();
    private long nextId = 0;
    private OnFirstFragmentLoadListener firstFragmentLoadListener;
    private boolean firstFragmentReported = false;

    public BkBaseFragmentPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    /**
     * Replaces all pages; null classes are skipped.
     */
    @SuppressWarnings("rawtypes")
    public void setList(Class... fragmentClasses) {
        pages.clear();
        firstFragmentReported = false;
        if (fragmentClasses != null) {
            for (Class fragmentClass : fragmentClasses) {
                if (fragmentClass != null) {
                    pages.add(newPage(fragmentClass));
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Inserts a page at position; a position past the end appends. A null class adds nothing.
     */
    @SuppressWarnings("rawtypes")
    public void appendList(int position, Class fragmentClass) {
        if (fragmentClass == null) {
            return;
        }
        int index = Math.max(0, Math.min(position, pages.size()));
        pages.add(index, newPage(fragmentClass));
        notifyItemInserted(index);
    }

    private Page newPage(Class<?> fragmentClass) {
        return new Page(fragmentClass.asSubclass(Fragment.class), nextId++);
    }

    /**
     * The fragment of the page at position, made now if the pager has not asked for it yet.
     * Null for a position out of range or a page whose fragment is not a TsAppBaseFragment.
     */
    @Nullable
    public TsAppBaseFragment getPrimaryItem(int position) {
        if (position < 0 || position >= pages.size()) {
            return null;
        }
        Page page = pages.get(position);
        if (page.fragment == null) {
            page.fragment = instantiate(page);
            reportFirstFragment();
        }
        return page.fragment instanceof TsAppBaseFragment ? (TsAppBaseFragment) page.fragment : null;
    }

    public void setOnFirstFragmentLoadFinish(OnFirstFragmentLoadListener listener) {
        firstFragmentLoadListener = listener;
        // The first page may already have been made before the listener came.
        reportFirstFragment();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Page page = pages.get(position);
        // A fragment made early by getPrimaryItem is used; one the pager already holds is not
        // added a second time.
        if (page.fragment == null || page.fragment.isAdded()) {
            page.fragment = instantiate(page);
        }
        reportFirstFragment();
        return page.fragment;
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    @Override
    public long getItemId(int position) {
        return pages.get(position).id;
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Page page : pages) {
            if (page.id == itemId) {
                return true;
            }
        }
        return false;
    }

    private Fragment instantiate(Page page) {
        try {
            return page.fragmentClass.getConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create " + page.fragmentClass.getName(), e);
        }
    }

    private void reportFirstFragment() {
        if (firstFragmentReported || firstFragmentLoadListener == null || pages.isEmpty()) {
            return;
        }
        Fragment first = pages.get(0).fragment;
        if (first == null) {
            return;
        }
        firstFragmentReported = true;
        firstFragmentLoadListener.onFirstFragmentLoad(
                first instanceof TsAppBaseFragment ? (TsAppBaseFragment) first : null);
    }
}
