/*
 * Abstract RecyclerView adapter base that also implements java.io.Serializable.
 */
package com.garritix.android.ui.components.dialog

import androidx.recyclerview.widget.RecyclerView

import java.io.Serializable

abstract class SerializableAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Serializable
