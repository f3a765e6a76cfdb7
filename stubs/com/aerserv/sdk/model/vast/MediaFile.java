// Stand-in for the AerServ SDK class of this name: only the members this project calls.
package com.aerserv.sdk.model.vast;

public class MediaFile {
}
