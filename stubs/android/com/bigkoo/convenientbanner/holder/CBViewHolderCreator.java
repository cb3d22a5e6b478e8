/*
 * Stand-in for the ConvenientBanner library: makes a fresh Holder for each page.
 */
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H extends Holder<?>> {

    H createHolder();
}
