package app.payment.gateway;

import android.view.View;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\u001f\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004H&\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\t", d2 = {"Lf/a/a/p/r/t/k;", "", "", "position", "Landroid/view/View;", "view", "Lp/k2;", "a", "(ILandroid/view/View;)V", "app_release"}, k = 1, mv = {1, 4, 2})
public interface ItemClickListener {
    void onItemClick(int position, @NotNull View view);
}
