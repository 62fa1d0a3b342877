package app.di.main;

import app.factory.ProviderFactory;

import com.bumptech.glide.RequestManager;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\u000f\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0006\u001a\u00020\u0005H&\u00a2\u0006\u0004\b\u0006\u0010\u0007\u00a8\u0006\b"}, d2 = {"Lf/a/a/p/r/e;", "", "Lf/a/a/r/a;", "G", "()Lf/a/a/r/a;", "Lf/f/a/n;", "w", "()Lf/f/a/n;", "app_release"}, k = 1, mv = {1, 4, 2})
public interface MainActivityComponent {
    @NotNull
    ProviderFactory getProviderFactory();

    @NotNull
    RequestManager getRequestManager();
}
