// Stand-in for the ad SDK's ATAdInfo (details of a shown ad): the project reads none of them.
package com.anythink.core.api;

public class ATAdInfo {
}
