/*
 * Tests a view by evaluating the rule with the connector's rule context, the connector and the
 * view as a one-element list, then converting the result to a boolean.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.Collections;

final class ViewRuleCallback implements ViewAdsCallback {
    private Rule evaluator;
    private ConnectorAdRouter connector;

    ViewRuleCallback(ConnectorAdRouter router, Rule rule) {
        this.connector = router;
        this.evaluator = rule;
    }

    @Override
    public final boolean test(View view) {
        return this.evaluator.evaluate(ConnectorAdRouter.getRuleContext(this.connector), this.connector, Collections.singletonList(view)).toBoolean();
    }
}
