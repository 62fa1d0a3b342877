/*
 * Copies two dependencies, a MyAccountDao and a DesCrypto, onto a TariffDetailFragment. The
 * constructor and create only keep the two providers. injectMembers later asks each provider for a
 * value, myAccountDao first, and hands it to the matching static setter, which writes the
 * fragment's field directly. The setters can also be called on their own to set one field.
 */
package app.bill.ui;

import javax.inject.Provider;
import dagger.MembersInjector;
import app.account.db.MyAccountDao;
import app.bottomnav.DesCrypto;


public final class AccountDetailMembersInjector implements MembersInjector<TariffDetailFragment> {
  private final Provider<MyAccountDao> myAccountDao;

  private final Provider<DesCrypto> desCrypto;

  public AccountDetailMembersInjector(Provider<MyAccountDao> myAccountDaoProvider,
      Provider<DesCrypto> desCryptoProvider) {
    this.myAccountDao = myAccountDaoProvider;
    this.desCrypto = desCryptoProvider;
  }

  public static MembersInjector<TariffDetailFragment> create(Provider<MyAccountDao> myAccountDaoProvider,
      Provider<DesCrypto> desCryptoProvider) {
    return new AccountDetailMembersInjector(myAccountDaoProvider, desCryptoProvider);
  }

  public static void setDesCrypto(TariffDetailFragment instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void setMyAccountDao(TariffDetailFragment instance, MyAccountDao myAccountDao) {
    instance.myAccountDao = myAccountDao;
  }

  @Override
  public void injectMembers(TariffDetailFragment instance) {
    // If this get throws, desCrypto below is never fetched and keeps its old value.
    setMyAccountDao(instance, myAccountDao.get());
    setDesCrypto(instance, desCrypto.get());
  }
}
