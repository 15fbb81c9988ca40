/*
 * Stand-in for the maker's pay module (com.zendarel.lib_pay), reached only through the router at
 * "migu://com.zendarel.lib_pay:pay/pay/pay": a plain stand-in for the billing service. It answers
 * unpaid: the pay-finished event carries code "S001" and the order's JSON (with its "from"). Only
 * a test's own call (payNextOrder) makes it pay one order ("000000").
 */
package com.zendarel.lib_pay;

import android.os.Bundle;

import com.robot.core.RobotSdk;
import com.robot.core.router.RobotActionResult;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.user.event.PayFinishRxEvent;

public final class PayCashier {
    private static boolean sPayNextOrder;

    private PayCashier() {
    }

    public static void register(RobotSdk router) {
        router.register("migu://com.zendarel.lib_pay:pay/pay/pay", (context, uri, extra) -> {
            String order = extra instanceof Bundle ? ((Bundle) extra).getString("param_json") : null;
            boolean paid = sPayNextOrder;
            sPayNextOrder = false;
            RxBus.getInstance().post(new PayFinishRxEvent(paid ? "000000" : "S001", order));
            return new RobotActionResult(null, paid);
        });
    }

    /** Tests only: the next order the cashier takes is paid. */
    public static void payNextOrder() {
        sPayNextOrder = true;
    }
}
