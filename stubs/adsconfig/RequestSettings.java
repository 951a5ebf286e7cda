// Stand-in for Google Mobile Ads (RequestConfiguration): plain stand-in.
package adsconfig;

public final class RequestSettings {
}
