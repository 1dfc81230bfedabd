/*
 * Main screen that lists notes in a RecyclerView and handles swipes and the add button. onCreate
 * finds the views, gets the database instance and registers the activity-result launcher. It then
 * builds an adapter with stable IDs, attaches an ItemTouchHelper driven by NoteTouchCallback, and
 * sets a NoteCallback on the adapter. Each onResume queues a NoteTask on a single-thread executor,
 * so loads run off the main thread in submission order, and onDestroy shuts that executor down.
 */
package com.veltenor.simplestNotes;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import touch.GestureListener;
import touch.ItemTouchCallback;
import touch.ItemTouchHelper;
import touch.ItemTouchListener;
import touch.RecoverAnimation;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Intent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import database.NoteAdapter;
import database.NoteCallback;
import database.NoteTask;
import database.NoteTouchCallback;

import appcompat.AppCompatActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MainActivity extends AppCompatActivity {
    public NoteDatabase database;
    public RecyclerView recyclerView;
    public NoteAdapter adapter;
    public FloatingActionButton fab;
    /**
     * With one worker thread, queued NoteTasks run one at a time in the order onResume submitted
     * them, and after onDestroy's shutdown any further execute call is rejected.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Assigned once in onCreate from the registry registration below.
     */
    public ActivityResultLauncher<Intent> launcher;
    public static final int DEFAULT_POSITION = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        View mainView = findViewById(R.id.main);
        InsetsListener insetsListener = new InsetsListener(4);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);

        fab = (FloatingActionButton) findViewById(R.id.fab);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        database = NoteDatabase.getInstance(getApplication());

        // Register the activity result launcher with the activity's registry
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        NoteCallback resultCallback = new NoteCallback(this);
        ActivityResultRegistry registry = getActivityResultRegistry();
        // Each registration gets its own key because the counter advances every time; for example,
        // a counter at 5 gives "activity_rq#5" and moves to 6.
        String key = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
        Lifecycle lifecycle = getLifecycle();
        // Registration must happen before the lifecycle reaches STARTED, which holds inside
        // onCreate, and the check throws for STARTED or RESUMED.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            throw new IllegalStateException("LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.getCurrentState()
                    + ". LifecycleOwners must call register before they are STARTED.");
        }
        launcher = registry.register(key, this, contract, resultCallback);

        NoteAdapter noteAdapter = new NoteAdapter();
        noteAdapter.notes = new ArrayList<>();
        // Stable IDs can only be switched while nothing observes the adapter, so this runs before
        // setAdapter, which registers the RecyclerView as an observer.
        if (noteAdapter.hasObservers()) {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }
        noteAdapter.setHasStableIds(true);
        adapter = noteAdapter;

        ItemTouchHelper touchHelper = new ItemTouchHelper(new NoteTouchCallback(this));

        // Attach the touch helper to the recycler view, detaching it from any previous one
        RecyclerView target = recyclerView;
        RecyclerView current = touchHelper.recyclerView;
        // If the helper is already bound to this view, the whole block is skipped, so its
        // listeners and decoration are never added twice.
        if (current != target) {
            ItemTouchListener itemTouchListener = touchHelper.onItemTouchListener;
            // Tearing down a previous view removes the decoration and the touch and attach
            // listeners, clears pending recover animations, and drops velocity and gesture
            // tracking, so nothing keeps pointing at the old view.
            if (current != null) {
                current.removeItemDecoration(touchHelper);
                RecyclerView attached = touchHelper.recyclerView;
                attached.removeOnItemTouchListener(itemTouchListener);
                touchHelper.recyclerView.removeOnChildAttachStateChangeListener(touchHelper);
                ArrayList recoverAnimations = touchHelper.recoverAnimations;
                for (int i = recoverAnimations.size() - 1; i >= 0; i--) {
                    ViewHolder viewHolder = ((RecoverAnimation) recoverAnimations.get(0)).viewHolder;
                    ItemTouchCallback.clearView(viewHolder);
                }
                recoverAnimations.clear();
                touchHelper.overdrawChild = null;
                VelocityTracker velocityTracker = touchHelper.velocityTracker;
                if (velocityTracker != null) {
                    // Velocity trackers are pooled, so recycle hands this one back and the field
                    // is nulled so it is not used again.
                    velocityTracker.recycle();
                    touchHelper.velocityTracker = null;
                }
                GestureListener gestureListener = touchHelper.gestureListener;
                if (gestureListener != null) {
                    gestureListener.shouldReactToLongPress = false;
                    touchHelper.gestureListener = null;
                }
                if (touchHelper.gestureDetector != null) {
                    touchHelper.gestureDetector = null;
                }
            }
            touchHelper.recyclerView = target;
            if (target != null) {
                Resources resources = target.getResources();
                // Swipe thresholds come from dimension resources, which are already scaled to
                // pixels for the screen density.
                touchHelper.swipeEscapeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                touchHelper.maxSwipeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                // Touch slop comes from the target view's context, so it is read only after recyclerView has
                // been assigned.
                touchHelper.slop = ViewConfiguration.get(touchHelper.recyclerView.getContext()).getScaledTouchSlop();
                touchHelper.recyclerView.addItemDecoration(touchHelper);
                touchHelper.recyclerView.addOnItemTouchListener(itemTouchListener);
                touchHelper.recyclerView.addOnChildAttachStateChangeListener(touchHelper);
                // The gesture listener and detector are recreated for the new view's context after
                // the listeners above are in place.
                touchHelper.gestureListener = new GestureListener(touchHelper);
                touchHelper.gestureDetector = new GestureDetectorCompat(touchHelper.recyclerView.getContext(), touchHelper.gestureListener);
            }
        }

        fab.setOnClickListener(new ClickListener(3, this));

        NoteCallback noteCallback = new NoteCallback(this);
        NoteAdapter currentAdapter = adapter;
        // The callback is set before the adapter reaches the RecyclerView, so it is in place
        // before any item is bound.
        currentAdapter.callback = noteCallback;
        recyclerView.setAdapter(currentAdapter);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Already queued NoteTasks may still finish, but no new ones are accepted.
        executor.shutdown();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one right after onCreate and each return
        // from another activity.
        Runnable loadTask = new NoteTask(this, 1);
        executor.execute(loadTask);
    }
}
