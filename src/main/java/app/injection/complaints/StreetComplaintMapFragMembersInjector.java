/*
 * Injects a StreetComplaintMapFrag's single DesCrypto field. injectMembers resolves the one stored
 * provider and passes the value to the static setter, which assigns the field directly.
 */
package app.injection.complaints;

import com.ixvirel.adanielectricity.ui.main.complaints.StreetComplaintMapFrag;

import app.bottomnav.DesCrypto;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class StreetComplaintMapFragMembersInjector
    implements MembersInjector<StreetComplaintMapFrag> {
  private final Provider<DesCrypto> desCryptoProvider;

  public StreetComplaintMapFragMembersInjector(Provider<DesCrypto> desCryptoProvider) {
    this.desCryptoProvider = desCryptoProvider;
  }

  public static MembersInjector<StreetComplaintMapFrag> create(
      Provider<DesCrypto> desCryptoProvider) {
    return new StreetComplaintMapFragMembersInjector(desCryptoProvider);
  }

  /**
   * The fragment is in another package, so its desCrypto field must be public for this write to
   * compile.
   */
  public static void injectDesCrypto(StreetComplaintMapFrag instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  @Override
  public void injectMembers(StreetComplaintMapFrag instance) {
    injectDesCrypto(instance, desCryptoProvider.get());
  }
}
