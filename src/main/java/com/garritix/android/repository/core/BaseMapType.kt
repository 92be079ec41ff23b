/*
 * Lists three base map variants: HOME, EDIT and SHARE.
 */
package com.garritix.android.repository.core

enum class BaseMapType {
    HOME, EDIT, SHARE
}
