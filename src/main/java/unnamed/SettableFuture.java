package unnamed;

import androidx.work.impl.utils.futures.AbstractFuture;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The public overrides only delegate to AbstractFuture. Instances come only from create(), because the
 * constructor is private.
 */
public final class SettableFuture<V> extends AbstractFuture<V> {
  private SettableFuture() {}

  public static <V> SettableFuture<V> create() {
    return new SettableFuture<V>();
  }

  @Override
  public boolean set(final V value) {
    return super.set(value);
  }

  @Override
  public boolean setException(final Throwable throwable) {
    return super.setException(throwable);
  }

  @Override
  public boolean setFuture(final ListenableFuture<? extends V> future) {
    return super.setFuture(future);
  }
}
