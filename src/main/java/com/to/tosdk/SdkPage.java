package com.to.tosdk;

/**
 * Marks an activity as one of the SDK's own pages.
 */
public interface SdkPage {
}
