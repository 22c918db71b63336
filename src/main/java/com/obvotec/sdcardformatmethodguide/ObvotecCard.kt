/*
 * Holds one list row's image string and title for ObvotecCustomAdapter.
 */
package com.obvotec.sdcardformatmethodguide

class ObvotecCard(var imgURL: String? ,var title: String?)
