// Stand-in for the CloudTech SDK class of this name: only the members this project calls.
package com.cloudtech.ads.core;

public class CTService {
}
