/*
 * Gathers the views of fragment_home into a 19-slot array and passes seventeen of them to
 * HomeBinding's constructor. Ids from sViewsWithIds fill slots 3 to 18, and slots 0, 1 and 2 are
 * not in that table. Slot 0 is the root RelativeLayout, slot 1 is a LinearLayout kept privately,
 * and slot 2 becomes rlloader. With no variables or observed fields, invalidateAll marks the
 * binding dirty and requests a rebind, and executeBindings only clears the flag. Every access to
 * mDirtyFlags is synchronized on this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvirel.adanielectricity.R;

public class HomeBindingImpl extends HomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        // Indices 1 and 2 are absent here, yet the constructor reads bindings[1] and bindings[2],
        // so those views are not located through this id table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 3);
        sViewsWithIds.put(R.id.nested_scroll, 4);
        sViewsWithIds.put(R.id.llmain, 5);
        sViewsWithIds.put(R.id.cp_view, 6);
        sViewsWithIds.put(R.id.cp_pbar, 7);
        sViewsWithIds.put(R.id.recycle_accounts, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.sliderDotspanel, 10);
        sViewsWithIds.put(R.id.txt_my_widgets, 11);
        sViewsWithIds.put(R.id.recycle_widgets, 12);
        sViewsWithIds.put(R.id.llbottom, 13);
        sViewsWithIds.put(R.id.img_hometutoone, 14);
        sViewsWithIds.put(R.id.img_hometutotwo, 15);
        sViewsWithIds.put(R.id.btn_tuto, 16);
        sViewsWithIds.put(R.id.fab_report_issue, 17);
        sViewsWithIds.put(R.id.imageView3, 18);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * -1 keeps every bit set, so the binding is dirty before the constructor's invalidateAll sets
     * it to 1.
     */
    private long mDirtyFlags = -1L;

    public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 covers indices 0 through 18, the highest being imageView3 at 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in HomeBinding's parameter order. For example, R.id.btn_tuto maps to
        // index 16, and bindings[16] is the first argument, which is stored in btnTuto.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.ixvirel.adanielectricity.ui.customViews.AppTextView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // rlloader is read from the field the super call has just set; like the two private views,
        // its tag is cleared before setRootTag and the first rebind.
        this.rlloader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; 0x1 is the only flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flag to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Answers true for any variableId and keeps nothing, since the class declares no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Updates no view; it only clears the flag so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

}
