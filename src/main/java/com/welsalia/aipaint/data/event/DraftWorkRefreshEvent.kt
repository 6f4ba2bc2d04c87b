/*
 * Marker class with no fields, so only its type carries meaning.
 */
package com.welsalia.aipaint.data.event

class DraftWorkRefreshEvent
