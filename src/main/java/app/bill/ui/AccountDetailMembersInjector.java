package app.bill.ui;

import app.account.db.MyAccountDao;
import app.bottomnav.DesCrypto;

import g.g_2;

/**
 * This class fills a TariffDetailFragment with myAccountDao and desCrypto. The fragment is in this
 * package, so its fields need only package access.
 */
public final class AccountDetailMembersInjector implements g_2<TariffDetailFragment> {
  private final n.a.c_2<MyAccountDao> myAccountDao;

  private final n.a.c_2<DesCrypto> desCrypto;

  public AccountDetailMembersInjector(n.a.c_2<MyAccountDao> myAccountDaoProvider,
      n.a.c_2<DesCrypto> desCryptoProvider) {
    this.myAccountDao = myAccountDaoProvider;
    this.desCrypto = desCryptoProvider;
  }

  public static g_2<TariffDetailFragment> create(n.a.c_2<MyAccountDao> myAccountDaoProvider,
      n.a.c_2<DesCrypto> desCryptoProvider) {
    return new AccountDetailMembersInjector(myAccountDaoProvider, desCryptoProvider);
  }

  public static void setDesCrypto(TariffDetailFragment instance, DesCrypto desCrypto) {
    instance.desCrypto = desCrypto;
  }

  public static void setMyAccountDao(TariffDetailFragment instance, MyAccountDao myAccountDao) {
    instance.myAccountDao = myAccountDao;
  }

  /**
   * Sets myAccountDao before desCrypto, so a throwing get on desCrypto leaves myAccountDao already
   * set.
   */
  @Override
  public void a(TariffDetailFragment instance) {
    setMyAccountDao(instance, myAccountDao.get());
    setDesCrypto(instance, desCrypto.get());
  }
}
