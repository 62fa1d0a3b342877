/*
 * Single entry point that routes payments to one of two underlying services: drop checkout and UPI
 * intent payments go to the native UI service, and every other CFPayment goes to the core service.
 * initialize must run before getInstance, which otherwise throws CFException; each initialize call
 * sets up both services with the context and replaces the instance. Checkout callbacks are
 * registered on both services, so a result arrives whichever route handled the payment, while
 * cancellation and QR callbacks go only to the core service.
 */
package app.payment;

import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.base.IPaymentService;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.callback.CFQRCallback;
import com.cashfree.pg.core.api.exception.CFException;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.api.CFNativePaymentService;
import com.cashfree.pg.ui.api.upi.intent.CFUPIIntentCheckoutPayment;

public final class PaymentGateway implements IPaymentService {

  //region - PUBLIC_ATTRIBUTES
  public static final String serviceName = "CFPaymentGatewayService";
  //endregion - PUBLIC_ATTRIBUTES


  //region - PRIVATE_ATTRIBUTES
  private final CFNativePaymentService nativePayment;
  private final CFCorePaymentGatewayService corePayment;
  private static PaymentGateway instance;
  //endregion - PRIVATE_ATTRIBUTES


  //region - PRIVATE_CONSTRUCTORS
  private PaymentGateway() {
    corePayment = CFCorePaymentGatewayService.getInstance();
    nativePayment = CFNativePaymentService.getInstance();
  }
  //endregion - PRIVATE_CONSTRUCTORS


  //region - PUBLIC_STATIC_METHODS
  public static synchronized PaymentGateway getInstance() throws CFException {
    // Throws rather than creating lazily, because only initialize has the Context that the two
    // services are set up with.
    if(instance == null) {
      throw new CFException("CFPaymentGatewayService is not initialized. " +
          "Please call CFPaymentGatewayService.initialize(context) to initialize the SDK.");
    } else {
      return instance;
    }
  }

  public static synchronized void initialize(Context context) {
    CFCorePaymentGatewayService.initialize(context);
    CFNativePaymentService.initialize(context);
    instance = new PaymentGateway();
  }
  //endregion - PUBLIC_STATIC_METHODS


  //region - IMPLEMENTATION_METHODS
  @Override
  public void doPayment(@NonNull Context context, @NonNull CFPayment payment) throws CFException {
    // Only activity or fragment contexts are accepted, per the exception message; a Service or
    // Application context fails with CFException before either service is touched.
    if(context instanceof Service || context instanceof Application) {
      throw new CFException("Calling context must be activity or fragment");
    }

    if(payment instanceof CFDropCheckoutPayment) {
      nativePayment.doPayment(context, (CFDropCheckoutPayment) payment);
    } else if(payment instanceof CFUPIIntentCheckoutPayment) {
      nativePayment.doPayment(context, (CFUPIIntentCheckoutPayment) payment);
    } else {
      corePayment.doPayment(context, payment);
    }
  }

  @Override
  public void cancelPayment() {
    corePayment.cancelPayment();
  }

  @Override
  public void setCheckoutCallback(@Nullable CFCheckoutResponseCallback cfResponseCallback) {
    corePayment.setCheckoutCallback(cfResponseCallback);
    nativePayment.setCallback(cfResponseCallback);
  }

  public void setQRCallback(@Nullable CFQRCallback cfqrCallback) {
    corePayment.setQRCallback(cfqrCallback);
  }
  //endregion - IMPLEMENTATION_METHODS
}
