package app.payment.gateway;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u001a\u0019\u0010\u0004\u001a\u00020\u0003*\u00020\u00002\u0006\u0010\u0002\u001a\u00020\u0001\u00a2\u0006\u0004\b\u0004\u0010\u0005\u00a8\u0006\u0006", d2 = {"Landroidx/recyclerview/widget/RecyclerView;", "Lf/a/a/p/r/t/k;", "onClickListener", "Lp/k2;", "a", "(Landroidx/recyclerview/widget/RecyclerView;Lf/a/a/p/r/t/k;)V", "app_release"}, k = 2, mv = {1, 4, 2})
public final class RecyclerViewClickKt {
    /**
     * a function extension for the RecyclerView.
     * Sets the item click listener to the RecyclerView
     */
    public static final void addOnItemClickListener(@NotNull final RecyclerView recyclerView, @NotNull final ItemClickListener itemClickListener) {
        Intrinsics.checkNotNullParameter(recyclerView, "$this$addOnItemClickListener");
        Intrinsics.checkNotNullParameter(itemClickListener, "onClickListener");
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NotNull final View itemView) {
                Intrinsics.checkNotNullParameter(itemView, "view");
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(itemView);
                        Intrinsics.checkNotNullExpressionValue(holder, "holder");
                        itemClickListener.onItemClick(holder.getAdapterPosition(), itemView);
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NotNull View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                view.setOnClickListener(null);
            }
        });
    }
}
