/*
 * Stand-in for the maker's pay module (com.zendarel.lib_pay), reached only through the router at
 * "migu://com.zendarel.lib_pay:pay/pay/pay": a plain stand-in for the billing service. It answers
 * unpaid: the pay-finished event carries code "S001" and the order's JSON (with its "from").
 */
package com.zendarel.lib_pay;

import android.os.Bundle;

import com.robot.core.RobotSdk;
import com.robot.core.router.RobotActionResult;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.user.event.PayFinishRxEvent;

public final class PayCashier {
    private PayCashier() {
    }

    public static void register(RobotSdk router) {
        router.register("migu://com.zendarel.lib_pay:pay/pay/pay", (context, uri, extra) -> {
            String order = extra instanceof Bundle ? ((Bundle) extra).getString("param_json") : null;
            RxBus.getInstance().post(new PayFinishRxEvent("S001", order));
            return new RobotActionResult(null, false);
        });
    }
}
