/*
 * Fans out (flag, str, message) events to registered IListener objects through one lazily created
 * shared instance. Callers register, later unregister, and sendBroadCast calls notifyAllActivity
 * on each listener in registration order.
 */
package com.example.tanwanmaoproject.adapter

import java.util.concurrent.CopyOnWriteArrayList

class ListenerManager {

    companion object{

        var listenerManager:ListenerManager? = null

        fun getInstance(): ListenerManager? {
            if (listenerManager == null){
                listenerManager = ListenerManager()
            }
            return listenerManager
        }
    }

    /**
     * CopyOnWriteArrayList lets a listener register or unregister during sendBroadCast without a
     * ConcurrentModificationException, because the loop walks the snapshot taken when it began.
     */
    private val iListenerList:MutableList<IListener> = CopyOnWriteArrayList()

    fun registerListtener(iListener:IListener){
        // Duplicates are not filtered, so a listener registered twice receives each broadcast
        // twice and needs two unregister calls.
        iListenerList.add(iListener)
    }

    fun unRegisterListener(iListener:IListener){
        if(iListenerList.contains(iListener)){
            iListenerList.remove(iListener)
        }
    }

    fun sendBroadCast(flag:Int,str:String?,message:String?){
        for (iListener in iListenerList) {
            iListener.notifyAllActivity(flag,str,message)
        }
    }
}
