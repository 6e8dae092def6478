// Stand-in for the ad SDK's splash "eye" ad; the stand-in never makes one.
package com.anythink.splashad.api;

public interface IATSplashEyeAd {
}
