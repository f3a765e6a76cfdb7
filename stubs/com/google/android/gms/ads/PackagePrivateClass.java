// Stand-in for the package-private Google Mobile Ads SDK class that this project's SoomlaBridge hands out; the project does not name it, so this name is the stand-in's own.
package com.google.android.gms.ads;

class PackagePrivateClass {
}
