/*
 * Gives code that holds a fragment through this interface that fragment's connection message
 * binding and connection floating action button.
 */
package com.garritix.android.ui.map.delegates

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.garritix.android.databinding.ConnectionMessageLayoutBinding

interface NetworkUIFragment {
    fun getConnectionMsgContainer(): ConnectionMessageLayoutBinding
    fun getButtonConnection(): FloatingActionButton
}
