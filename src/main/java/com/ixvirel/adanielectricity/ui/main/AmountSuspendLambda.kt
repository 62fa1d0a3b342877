@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixvirel.adanielectricity.ui.main

import app.bottomnav.AppUtils
import app.meter.AccountModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

// Coroutine block of VoluntaryDepositFrag.getAmount: returns the account's amount as text.
internal class AmountSuspendLambda(
    private val amountModel: AccountModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    var label: Int = 0

    override operator fun invoke(
        coroutineScope: CoroutineScope,
        continuation: Continuation<Any?>
    ): Any? {
        return (create(coroutineScope, continuation) as AmountSuspendLambda).invokeSuspend(Unit)
    }

    override fun create(`object`: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each invocation gets a fresh instance, so no label state carries over between runs.
        return AmountSuspendLambda(amountModel, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // The body never suspends, so label stays 0; any other value means the coroutine was
        // resumed without being started.
        if (this.label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A failure passed in as the result is rethrown before any amount is computed.
        result.throwOnFailure()
        return AppUtils.DateUtils.calculateAmount(amountModel).toString()
    }
}
