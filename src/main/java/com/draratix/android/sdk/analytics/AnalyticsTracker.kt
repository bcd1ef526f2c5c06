package com.draratix.android.sdk.analytics

/**
 * Receives the SDK's analytics events
 */
interface AnalyticsTracker
