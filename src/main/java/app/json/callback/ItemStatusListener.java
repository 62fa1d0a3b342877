package app.json.callback;

import app.meter.SubCaAccount;

import p.h0;

// Kotlin class metadata
@h0(bv = {1, 0, 3}, d1 = {"\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J'\u0010\t\u001a\u00020\b2\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u0006H&\u00a2\u0006\u0004\b\t\u0010\n\u00a8\u0006\u000b"}, d2 = {"Lf/a/a/p/q/n/f;", "", "Lf/a/a/j/t;", "model", "", "status", "", "position", "Lp/k2;", "n", "(Lf/a/a/j/t;ZI)V", "app_release"}, k = 1, mv = {1, 4, 2})
public interface ItemStatusListener {
    void onStatusChanged(@t.b.a.d_2 SubCaAccount model, boolean status, int position);
}
