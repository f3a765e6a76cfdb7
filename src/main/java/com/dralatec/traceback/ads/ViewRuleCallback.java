package com.dralatec.traceback.ads;

import android.view.View;

import java.util.Collections;

final class ViewRuleCallback implements ViewAdsCallback {
    private Rule evaluator;
    private ConnectorAdRouter connector;

    ViewRuleCallback(ConnectorAdRouter adRouterConnector, Rule evaluator2) {
        this.connector = adRouterConnector;
        this.evaluator = evaluator2;
    }

    @Override
    public final boolean test(View whoAmI) {
        return this.evaluator.evaluate(ConnectorAdRouter.getRuleContext(this.connector), this.connector, Collections.singletonList(whoAmI)).toBoolean();
    }
}
