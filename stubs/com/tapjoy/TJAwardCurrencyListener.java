// Stand-in for the Tapjoy SDK class of this name: only the members this project calls.
package com.tapjoy;

public interface TJAwardCurrencyListener {
    void onAwardCurrencyResponse(String currencyName, int amount);
    void onAwardCurrencyResponseFailure(String error);
}
