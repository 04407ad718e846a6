package app.dispatch2

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Choreographer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.dorrebex.aima.Activities.CheckMapActivity
import com.dorrebex.aima.Activities.EditProfile
import com.dorrebex.aima.Activities.ProfileActivity
import com.dorrebex.aima.Activities.SearchActivity2
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.debug.DevSettingsModule
import com.facebook.react.modules.devloading.DevLoadingModule
import com.facebook.react.uimanager.UIManagerModule
import com.facebook.react.uimanager.ViewManager
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.firebase.appcheck.internal.DefaultTokenRefresher
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.core.TransactionRunner
import com.google.firebase.installations.FirebaseInstallations

import app.solsara.TaskRunnable
import app.threading2.UpdateTask
import app.ui.binding.ListItemBinding
import app.ui.click.ActionClickListener
import app.listeners.DialogDismissListener
import app.listeners.ImageUploadCallback
import app.listeners.ListenerHub
import app.callbacks2.TaggedCallback

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

import app.presenter.ModelPresenter
import app.tasks.CallbackTask
import app.dispatcher.ModelDispatcher
import app.listenerset.ListenerEntry
import app.player.MediaSourceHolder
import app.player.SurfaceListener
import app.analytics.EventAction
import app.analytics.PlayerCore
import app.surface.SurfaceController
import app.state.ResultState
import app.choreography.ChoreographerHolder
import app.session.SessionEntry
import app.session.SessionHost
import app.bridge.BridgeHolder
import app.bridge.Renderer
import app.bridge.TaskQueue

import okhttp3.Call

/** Runs one of several deferred actions on [target], chosen by [kind]. */
class SwitchRunnable(val target: Any?, val kind: Int) : Runnable {

    /**
     * Every branch casts target without checking, so a target of the wrong type for its kind
     * throws ClassCastException. Any kind outside 0 to 28 falls through to else and cancels target
     * as an OkHttp Call.
     */
    override fun run() {
        when (kind) {
            0  -> (target as ScreenOwner).refresh()
            1  -> {
                // This cast admits null, and a null target then does nothing in this branch.
                target as ViewRef?
                if (target != null) {
                    val shadowNode = target as ViewWrapper
                    val shadowView: View = shadowNode.getView()
                    shadowView.bringToFront()
                }
            }
            // An empty list does nothing.
            2  -> for (next in target as List<ViewManager<*, *>>) {
                next.invalidate()
            }
            3  -> ((target as com.google.android.material.timepicker.e_2).m())
            4  -> DefaultTokenRefresher.b(target as DefaultTokenRefresher)
            5  -> (target as ListenerRegistration).remove()
            6  -> TransactionRunner.b(target as TransactionRunner)
            7  -> FirebaseInstallations.d(target as FirebaseInstallations)
            8  -> {
                val event: WritableMap = Arguments.createMap()
                val p0 = target as com.oney.WebRTCModule.n_2
                event.putInt("pcId", p0.b)
                p0.i.sendEvent("peerConnectionOnRenegotiationNeeded", event)
            }
            9  -> ((target as TaskRunnable).target as CheckMapActivity).delayElapsed = true
            10 -> {
                val editProfile = target as EditProfile
                val progressDialog = editProfile.progressDialog
                progressDialog.dismiss()
                val context = editProfile.context
                // The progress dialog is dismissed before the toast appears.
                Toast.makeText(context, "Updated!", Toast.LENGTH_SHORT).show()
            }
            11 -> {
                val imageUploadCallback = target as ImageUploadCallback
                val progressDialog = imageUploadCallback.activity.progressDialog
                progressDialog.dismiss()
            }
            12 -> {
                target as ListenerHub
                val callback = target.target as TaggedCallback
                // If the activity is already destroyed, no dialog is built.
                if (!(callback.target as ProfileActivity).activity.isDestroyed()) {
                    val profile = callback.target as ProfileActivity
                    val listItemBinding =
                        ListItemBinding.inflate(profile.layoutInflater)
                    val dialog = Dialog(profile)
                    dialog.setContentView(listItemBinding.root as LinearLayout)
                    dialog.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.window!!.setGravity(Gravity.CENTER_VERTICAL)
                    // Back presses and outside touches cannot close this dialog, so it only closes
                    // through the click listeners set below.
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    (listItemBinding.headers as TextView).setText("Congratulations!")
                    (listItemBinding.context as TextView).setText("You are eligible for verified badge. Fill below form now- ")
                    (listItemBinding.session as TextView).setText("Fill Now")
                    (listItemBinding.params as TextView).setText("Later")
                    val linearLayout = listItemBinding.endpoint as LinearLayout
                    linearLayout.setVisibility(View.VISIBLE)
                    val actionClickListener = ActionClickListener(4, profile, dialog)
                    (listItemBinding.arguments as LinearLayout).setOnClickListener(actionClickListener)
                    linearLayout.setOnClickListener(DialogDismissListener(dialog, 1))
                    // The activity is checked again just before show, so the dialog is never shown
                    // for an activity destroyed while it was being built.
                    if (!profile.activity.isDestroyed()) dialog.show()
                }
            }
            13 -> ((target as TaskRunnable).target as SearchActivity2).delayElapsed = true
            14 -> (target as UIManagerModule).getUIImplementation().f(-1)
            15 -> {
                val modelPresenter = target as ModelPresenter
                val updateTask = UpdateTask(modelPresenter, 29)
                (modelPresenter.dispatcher as ModelDispatcher).post(updateTask)
            }
            16 -> {
                val defaultTimeBar = target as DefaultTimeBar
                defaultTimeBar.d(false)
            }
            17 -> (target as MediaSourceHolder).update()
            18 -> {
                val playerCore = target as PlayerCore
                // The event goes out before any listener is released, so current listeners still
                // receive it.
                playerCore.sendEvent(
                    playerCore.currentEventTime(),
                    1028,
                    EventAction(7)
                )
                val listenerSet = playerCore.listeners
                val copyOnWriteArraySet = listenerSet.entries as CopyOnWriteArraySet<ListenerEntry>
                // The iterator works on a snapshot of the set, so changes made during the loop do
                // not disturb it. The set is only cleared after every entry has been handled.
                val iterator: Iterator<ListenerEntry> = copyOnWriteArraySet.iterator()
                while (iterator.hasNext()) {
                    iterator.next().let {
                        // Each entry is marked released before its pending event, if any, is
                        // flushed to finishedEvent.
                        it.released = true
                        if (it.hasPendingEvent) {
                            val eventState = it.flagsBuilder.build()
                            val key = it.listener
                            listenerSet.finishedEvent.onFinished(key, eventState)
                        }
                    }
                }
                copyOnWriteArraySet.clear()
                listenerSet.released = true
            }
            19 -> {
                target as SurfaceController
                val surface = target.surface
                // Each listener's player is detached from video output before the surface is
                // released below.
                if (surface != null) {
                    val copyOnWriteArrayList = target.listeners as CopyOnWriteArrayList<SurfaceListener>
                    val iterator: Iterator<SurfaceListener> = copyOnWriteArrayList.iterator()
                    while (iterator.hasNext()) {
                        val surfaceListener = iterator.next()
                        val playerCore = surfaceListener.player
                        playerCore.setVideoOutput(null)
                    }
                }
                // The texture and surface are released independently of each other, and both
                // fields are then nulled. A second run therefore finds nulls and releases nothing.
                val surfaceTexture = target.surfaceTexture
                surfaceTexture?.release()
                surface?.release()
                target.surfaceTexture = null
                target.surface = null
            }
            20 -> {
                val choreographerHolder = target as ChoreographerHolder
                // The post and the callbackPosted flag change together under the lock, so code
                // reading the flag under the same lock sees them in step.
                synchronized(choreographerHolder.lock) {
                    val frameCallback = choreographerHolder.frameCallback
                    (choreographerHolder.choreographerProvider.choreographer as Choreographer).postFrameCallback(frameCallback)
                    choreographerHolder.callbackPosted = true
                }
            }
            21 -> (target as CarouselLayoutManager).j0()
            22 -> DevSettingsModule.b(target as DevSettingsModule)
            23 -> {
                val sessionEntry = target as SessionEntry
                // The done flag makes this run at most once per entry. A null listener still leads
                // to the entry being removed and marked done.
                if (!sessionEntry.done) {
                    val sessionListener = sessionEntry.listener
                    sessionListener?.onComplete(sessionEntry.payload)
                    val entryList = sessionEntry.owner.entries
                    entryList.remove(sessionEntry)
                    sessionEntry.done = true
                }
            }
            24 -> (target as SessionHost).complete(null)
            25 -> {
                val taskQueue = target as TaskQueue
                taskQueue.resultHandler?.let { resultHandler ->
                    val resultState = resultHandler.state as ResultState
                    // The result is dispatched only if it is neither cancelled nor completed.
                    if (!resultState.isCancelled) {
                        if (!resultState.isCompleted) {
                            resultHandler.dispatch()
                        }
                    }
                }
                // current is cleared in every case, including when there is no resultHandler.
                taskQueue.current = null
            }
            26 -> (target as Renderer).update()
            27 -> {
                val bridgeHolder = target as BridgeHolder
                (bridgeHolder.bridge.taskQueue as TaskQueue).enqueue(CallbackTask(bridgeHolder.bridge, 21))
            }
            28 -> DevLoadingModule.b(target as DevLoadingModule)
            else -> (target as Call).cancel()
        }
    }
}
