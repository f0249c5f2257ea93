/*
 * Runs a keyword search over sound-effect materials, shows the results in a paged list and
 * previews entries through a single MediaPlayer. onCreateView inflates the layout, then calls B to
 * bind views, H to read the column arguments and build the view models, adapter and player, F to
 * observe results and errors and register a materials-change listener, and G to wire clicks, the
 * keyboard search action, scroll paging and the adapter item callbacks. materialList is handed to
 * the adapter constructor, and each clear or addAll on it is followed by notifyDataSetChanged.
 * pageIndex, isLoadingMore and canLoadMore gate paging, while playingPosition, isPaused and
 * adapter.n track preview playback.
 */
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.event.MaterialEventInfo;
import args.BundleWrapper;
import app.ui.click2.ThrottledClickListener;
import com.huawei.hms.audioeditor.common.network.NetworkUtil;
import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent;
import com.huawei.hms.audioeditor.ui.R;
import com.huawei.hms.audioeditor.ui.common.BaseFragment;
import com.huawei.hms.audioeditor.ui.common.widget.dialog.LoadingIndicatorView;
import com.huawei.hms.audioeditor.ui.editor.panel.adapter.d;
import com.huawei.hms.audioeditor.ui.viewmodel.p_2;
import com.huawei.hms.audioeditor.ui.viewmodel.r_2;
import com.huawei.hms.audioeditor.ui.viewmodel.t_2;

import effect.SoundEffectCallback;
import effect.SoundEffectService;

import logging.AppLogger;

import model.SoundEffectError;
import model.SoundEffectResult;

import net.SoundEffectRequest;

import registry.ListenerRegistry;

import reporting.StatisticsReporter;

import util.ScreenUtils;
import util.ToastMaker;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Implements the completion and prepared callbacks so the single player it creates in H reports
 * back here. Registering happens once, when the player is built.
 */
public class AudioMaterialSearchPanelFragment extends BaseFragment implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {
    /**
     * First page number. When pageIndex equals it, incoming results replace the list rather than
     * being appended.
     */
    private static final int DEFAULT_INDEX = 0;
    /**
     * Filled from the fragment arguments in H and given the keyword in searchMaterials, then
     * passed unchanged with each later page number from the scroll listener.
     */
    public final MaterialsCutContent searchParams = new MaterialsCutContent();
    public RecyclerView recyclerView;
    /**
     * Recomputed after each result as adapter item count below adapter.a(). Only the onScrolled
     * paging path reads it.
     */
    public boolean canLoadMore = false;
    /**
     * Set back to 0 by each new search and incremented by either scroll path just before a further
     * page is requested.
     */
    public int pageIndex = DEFAULT_INDEX;
    public EditText searchEditText;
    public ImageView closeButton;
    public ImageView clearButton;
    public TextView searchTextView;
    public t_2 sharedViewModel;
    public ArrayList materialList;
    public d adapter;
    public r_2 searchViewModel;
    /**
     * A value of -1 means nothing has been prepared yet. playMaterial compares against it to
     * choose between loading a new source and toggling the current one.
     */
    public int playingPosition = -1;
    public ConstraintLayout loadingLayout;
    public RelativeLayout errorLayout;
    public LoadingIndicatorView loadingIndicator;
    public p_2 materialSearchViewModel;
    public MediaPlayer mediaPlayer;
    /**
     * Set when a further page is requested and cleared on a result or an error, so scrolling
     * cannot start a second request while one is pending.
     */
    public boolean isLoadingMore = false;
    public boolean isListReady;
    /**
     * Set in onPause and cleared in onResume or when the fragment is shown again. While set,
     * onPrepared and the toggle branches do not start the player.
     */
    public boolean isPaused = false;
    /**
     * Kept so onDestroyView removes the same instance F added to the registry.
     */
    private ListenerRegistry.MaterialsChangeListener materialsChangeListener;

    public AudioMaterialSearchPanelFragment() {}

    @Override
    public final int D() {
        return R.layout.fragment_audio_material_search;
    }

    @Override
    public final void B(View rootView) {
        loadingLayout = rootView.findViewById(R.id.loading_layout);
        loadingIndicator = rootView.findViewById(R.id.indicator);
        TextView tvText = rootView.findViewById(R.id.error_text);
        errorLayout = rootView.findViewById(R.id.error_layout);
        recyclerView = rootView.findViewById(R.id.pager_recycler_view);
        searchEditText = rootView.findViewById(R.id.edt_search);
        closeButton = rootView.findViewById(R.id.iv_close);
        clearButton = rootView.findViewById(R.id.iv_clear);
        searchTextView = rootView.findViewById(R.id.tv_search);
        // Locale.ROOT keeps the uppercased label independent of the device locale.
        String searchStr = searchTextView.getText().toString().toUpperCase(Locale.ROOT);
        searchTextView.setText(searchStr);
    }

    @Override
    public final void F() {
        materialSearchViewModel.n.observe(getViewLifecycleOwner(), materialsMaterialsMaterial -> {
            loadingLayout.setVisibility(View.GONE);
        });
        searchViewModel.o.observe(getViewLifecycleOwner(), materialsContent -> {
            isListReady = materialsContent != null;
        });
        // With pageIndex 0, a result of 20 items replaces the list; with pageIndex 1, the next 20
        // are appended. If 20 items are shown and adapter.a() returns 50, canLoadMore becomes
        // true.
        materialSearchViewModel.m.observe(getViewLifecycleOwner(), list -> {
            loadingLayout.setVisibility(View.GONE);
            isLoadingMore = false;
            if (pageIndex == DEFAULT_INDEX) {
                materialList.clear();
            }
            materialList.addAll(list);
            adapter.notifyDataSetChanged();
            if (adapter.getItemCount() < adapter.a()) {
                canLoadMore = true;
            } else {
                canLoadMore = false;
            }
        });
        // Clearing isLoadingMore lets a later scroll try the page again, and the error layout
        // stays visible until the next searchMaterials hides it.
        materialSearchViewModel.r.observe(getViewLifecycleOwner(), errorValue -> {
            loadingLayout.setVisibility(View.GONE);
            isLoadingMore = false;
            errorLayout.setVisibility(View.VISIBLE);
        });

        // When ListenerRegistry reports it is not active, every material whose B is 1 is set back
        // to 0, adapter.m is emptied and the list is redrawn.
        ListenerRegistry.MaterialsChangeListener listener = new ListenerRegistry.MaterialsChangeListener() {
            @Override
            public void onChanged() {
                if (!ListenerRegistry.isActive()) {
                    for (MaterialsCutContent materialsCutContent : (ArrayList<MaterialsCutContent>) materialList) {
                        if (materialsCutContent.B == 1) {
                            materialsCutContent.B = 0;
                        }
                    }
                    adapter.m.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        };
        CopyOnWriteArrayList listeners = ListenerRegistry.getInstance().listeners;
        // The contains check keeps the registry from holding the same listener twice.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        materialsChangeListener = listener;
        // Called once right away so the registry's current state is applied before any change
        // arrives.
        listener.onChanged();
    }

    @Override
    public final void G() {
        closeButton.setOnClickListener(new ThrottledClickListener(v -> {
            requireActivity().getSupportFragmentManager().popBackStack();
        }));

        clearButton.setOnClickListener(new ThrottledClickListener(v -> {
            searchEditText.setText("");
        }));

        searchTextView.setOnClickListener(new ThrottledClickListener(v -> {
            searchMaterials(searchEditText.getText().toString());
        }));
        // Returns false when there is no focused window token, because the keyboard cannot be
        // hidden without one. Otherwise it hides the keyboard, searches with the field text and
        // returns true to consume the action.
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (getActivity() == null || getActivity().getCurrentFocus() == null
                        || getActivity().getCurrentFocus().getWindowToken() == null) {
                    return false;
                }
                InputMethodManager manager = (InputMethodManager) searchEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(
                        getActivity().getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                searchMaterials(searchEditText.getText().toString());
                return true;
            }
            return false;
        });

        // Two scroll paths can request the next page, and both need a non-empty search field, no
        // pending request and the last item fully visible. Each increments pageIndex before
        // calling materialSearchViewModel.b and then sets isLoadingMore.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // On settling, this path returns while the item count is below adapter.a(), so it
                // only requests another page once the count has reached that value.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (adapter.getItemCount() < adapter.a()) {
                        return;
                    }
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (TextUtils.isEmpty(searchEditText.getText().toString())) {
                        return;
                    }
                    if (!isLoadingMore && layoutManager != null) {
                        if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                            pageIndex++;
                            materialSearchViewModel.b(searchParams, pageIndex);
                            isLoadingMore = true;
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (TextUtils.isEmpty(searchEditText.getText().toString())) {
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // For example, with 20 items, the last completely visible position 19 equals 20 -
                // 1, and with dy 12 (a downward scroll) pageIndex goes from 0 to 1 and page 1 is
                // requested. A negative or zero dy never requests.
                if (canLoadMore && !isLoadingMore && layoutManager != null) {
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                        if (dy > 0) {
                            pageIndex++;
                            materialSearchViewModel.b(searchParams, pageIndex);
                            isLoadingMore = true;
                        }
                    }
                }

                if (layoutManager != null) {
                    int childCount = layoutManager.getChildCount();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    // Marks the list ready once at least one row is laid out at a real position
                    // and materialList is not empty.
                    if (firstVisibleItemPosition != RecyclerView.NO_POSITION
                            && childCount > 0 && !isListReady && materialList.size() > 0) {
                        isListReady = true;
                    }
                }
            }
        });

        adapter.p = new d.a_2() {
            @Override
            public void a(int position) {
                // Posting the tapped material to searchViewModel.l also triggers pausePlayback
                // through the observer at the end of G. A statistics event with actionType 2 is
                // then reported for it, with begin and end times taken back to back.
                final MaterialsCutContent content = (MaterialsCutContent) materialList.get(position);
                searchViewModel.l.postValue(content);

                MaterialEventInfo event = new MaterialEventInfo();
                event.beginTime = System.currentTimeMillis();
                event.columnId = searchParams.p();
                event.actionType = 2;
                event.materialId = content.p();
                event.materialDuration = null;
                event.resultDetail = "0";
                event.endTime = System.currentTimeMillis();
                event.materialType = "sound_section";
                event.interfaceType = "base";
                StatisticsReporter.report(event, true);
            }

            @Override
            public void b(int position, int playingPos) {
                int previousPlayingPosition = adapter.n;
                if (previousPlayingPosition != position) {
                    adapter.n = position;
                    if (previousPlayingPosition != -1) {
                        adapter.notifyItemChanged(previousPlayingPosition);
                    }
                    adapter.notifyItemChanged(position);
                    playMaterial(playingPos, (MaterialsCutContent) materialList.get(playingPos));
                } else {
                    if (mediaPlayer == null) {
                        return;
                    }
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        updatePlayingState(position, false);
                    } else {
                        if (!isPaused) {
                            mediaPlayer.start();
                            updatePlayingState(position, true);
                        }
                    }
                }
            }

            // Stores i in adapter.n and reads the material at p. If its i field is empty, the text
            // is requested from SoundEffectService first; otherwise the material goes straight
            // into adapter.m under its p() key and on to materialSearchViewModel.e.
            @Override
            public void a(int i, int p) {
                int previousPlayingPosition = adapter.n;
                adapter.n = i;
                final MaterialsCutContent content = (MaterialsCutContent) materialList.get(p);
                if (TextUtils.isEmpty(content.i)) {
                    SoundEffectRequest request = new SoundEffectRequest(2);
                    request.contentId = content.p();
                    request.materialType = "sound_section";
                    SoundEffectService.enabled = true;
                    SoundEffectService.request(request, new SoundEffectCallback() {
                        @Override
                        public final void onError(Exception e) {
                            String errorMessage = e.getMessage();
                            // Restores the adapter.n value from before the tap, redraws row i and
                            // resets B on the material at i to 0. The message is logged, and a
                            // toast is shown only when the context c_3 is non-null.
                            if (i != previousPlayingPosition) {
                                adapter.n = previousPlayingPosition;
                            }
                            adapter.notifyItemChanged(i);
                            MaterialsCutContent cu = (MaterialsCutContent) materialList.get(i);
                            cu.B = 0;

                            AppLogger.error(errorMessage);
                            Context context = c_3;
                            String errorMsgTemp = "";
                            if (context != null) {
                                errorMsgTemp = context.getString(R.string.text_to_audio_error_8);
                                ToastMaker.makeText(context, errorMsgTemp,
                                        Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public final void onSuccess(Object o) {
                            SoundEffectResult result = (SoundEffectResult) o;
                            // The returned text is written into content.i, so a later tap on this
                            // material takes the direct branch and skips the request.
                            content.i = result.text;
                            adapter.m.put(content.p(), content);
                            materialSearchViewModel.e(i, content);
                        }

                        @Override
                        public void onResult(SoundEffectError o) {
                            // Routes an error result through onError using its string form as the
                            // message.
                            onError(new Exception(String.valueOf(o)));
                        }
                    });
                } else {
                    adapter.m.put(content.p(), content);
                    materialSearchViewModel.e(i, content);
                }
            }
        };

        materialSearchViewModel.q.observe(getViewLifecycleOwner(), aBoolean -> {
            // Only Boolean.TRUE shows the loading overlay; false or null hides it.
            if (Boolean.TRUE.equals(aBoolean)) {
                loadingLayout.setVisibility(View.VISIBLE);
                loadingIndicator.b();
            } else {
                loadingLayout.setVisibility(View.GONE);
            }
        });

        materialSearchViewModel.o.observe(getViewLifecycleOwner(), progress -> adapter.notifyDataSetChanged());

        materialSearchViewModel.p.observe(getViewLifecycleOwner(), downloaded -> adapter.notifyDataSetChanged());

        materialSearchViewModel.r.observe(getViewLifecycleOwner(), errorValue -> adapter.notifyDataSetChanged());

        // Selecting a material pauses any preview that is playing.
        searchViewModel.l.observe(getViewLifecycleOwner(), selectedContent -> pausePlayback());
    }

    @Override
    public final void H() {
        BundleWrapper bundle = new BundleWrapper(this.getArguments());
        // columnType falls back to 0 when the argument is missing, and the material type is fixed
        // to sound_section whatever the arguments hold.
        searchParams.s(bundle.getString("columnId"));
        searchParams.g = bundle.getString("columnPath");
        searchParams.a = bundle.getInt("columnType", 0);
        searchParams.t(bundle.getString("columnName"));
        searchParams.b = "sound_section";

        // These are scoped to the parent fragment, this fragment and the activity respectively.
        // Values posted to searchViewModel.l are therefore visible to other owners of the parent's
        // store.
        searchViewModel = new ViewModelProvider(requireParentFragment(), e_3)
                .get(r_2.class);
        materialSearchViewModel = new ViewModelProvider(this, e_3).get(p_2.class);
        sharedViewModel = new ViewModelProvider(requireActivity(), e_3)
                .get(t_2.class);

        materialList = new ArrayList<>();
        adapter = new d(getContext(), materialList, R.layout.audio_adapter_sound_effect_item);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        Context context = getContext();
        recyclerView.addItemDecoration(new com.huawei.hms.audioeditor.ui.common.widget.c(context, ScreenUtils.dpToPx(context, 16), ContextCompat.getColor(context, R.color.color_20)));
        // With no animator, the frequent notifyItemChanged calls during playback redraw rows
        // without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);

        // The player is built only once, with this fragment as both its prepared and completion
        // listener.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
        }
    }

    /**
     * For example, if playingPosition is -1, tapping row 3 resets the player, sets the URL from
     * field g and prepares it asynchronously; onPrepared then starts it and playingPosition
     * becomes 3. Tapping row 3 again pauses it. playingPosition is updated even when preparing
     * throws, so the next tap on that row toggles instead of reloading.
     */
    public void playMaterial(int position, MaterialsCutContent materialsCutContent) {
        if (playingPosition != position) {
            String url = materialsCutContent.g;
            try {
                if (mediaPlayer != null) {
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(url);
                    mediaPlayer.prepareAsync();
                }
            } catch (RuntimeException e) {
                AppLogger.error("prepare fail RuntimeException");
            } catch (Exception e) {
                AppLogger.error("prepare fail Exception" + e.getMessage());
            }
            playingPosition = position;
        } else {
            if (mediaPlayer == null) {
                return;
            }
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                updatePlayingState(position, false);
            } else {
                if (!isPaused) {
                    mediaPlayer.start();
                    updatePlayingState(position, true);
                }
            }
        }
    }

    public void updatePlayingState(int position, boolean isPlaying) {
        // Any position outside the list, including -1, passes NO_POSITION to adapter.a before the
        // list is read.
        if (position < 0 || position >= materialList.size()) {
            adapter.a(RecyclerView.NO_POSITION);
            return;
        }
        // A stopped state also passes NO_POSITION, so only a playing row's index ever reaches
        // adapter.a.
        int playingPosition = isPlaying ? position : RecyclerView.NO_POSITION;
        adapter.a(playingPosition);
    }

    public void searchMaterials(String keyword) {
        // An empty keyword only shows the hint toast, and no network only shows an error toast;
        // neither changes the list.
        if (TextUtils.isEmpty(keyword)) {
            Context context = c_3;
            ToastMaker.makeText(context, context.getString(R.string.search_hint),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        if (!NetworkUtil.b()) {
            ToastMaker.makeText(getContext(),
                    getContext().getResources().getString(R.string.text_to_audio_error_2)).show();
            return;
        }
        errorLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        loadingIndicator.b();
        // Resets paging, playback markers and the visible list before the first page is requested,
        // so leftover rows from an earlier search are not shown with new results.
        pageIndex = 0;
        playingPosition = -1;
        adapter.n = RecyclerView.NO_POSITION;
        materialList.clear();
        adapter.notifyDataSetChanged();
        // Page 0 is requested with a fresh object holding just the keyword and type. The same two
        // values are also stored in searchParams so later pages from scrolling carry the keyword.
        MaterialsCutContent param = new MaterialsCutContent();
        param.c = keyword;
        param.b = "sound_section";
        searchParams.c = keyword;
        searchParams.b = "sound_section";
        materialSearchViewModel.b(param, DEFAULT_INDEX);
    }

    public void pausePlayback() {
        // The row state is only cleared when playingPosition is a valid index; the player itself
        // is paused only if it is actually playing.
        if (playingPosition >= 0 && playingPosition < materialList.size()) {
            updatePlayingState(playingPosition, false);
        }

        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Clears adapter.n and the playing state and redraws the row that finished. Resetting
        // playingPosition to -1 makes the next tap on that row prepare the source again.
        int lastPosition = adapter.n;
        adapter.n = RecyclerView.NO_POSITION;
        adapter.a(RecyclerView.NO_POSITION);
        adapter.notifyItemChanged(lastPosition);
        playingPosition = -1;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        if (mediaPlayer != null) {
            // If the fragment is paused when preparation finishes, the player stays prepared but
            // idle. A later tap on the same row then goes to the start branch in playMaterial.
            if (!isPaused) {
                mediaPlayer.start();
                updatePlayingState(playingPosition, true);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View audioMaterialSearchView = inflater.inflate(R.layout.fragment_audio_material_search, container, false);
        // The root view gets full width and a height equal to the screen height.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(c_3));
        audioMaterialSearchView.setLayoutParams(layoutParams);

        // B must run first because H configures recyclerView. H must run before F and G because
        // both use the view models and adapter it creates.
        B(audioMaterialSearchView);
        H();
        F();
        G();

        return audioMaterialSearchView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isListReady = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the listener here stops registry changes from reaching an adapter whose view is
        // gone.
        ListenerRegistry.getInstance().listeners.remove(materialsChangeListener);

        // Setting mediaPlayer to null makes the null checks in playMaterial, onPrepared and
        // onPause skip the released player.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding runs the onPause path (pause, isPaused set, list not ready), while showing only
        // clears isPaused and leaves playback paused.
        if (hidden) {
            onPause();
        } else {
            isPaused = false;
        }
        AppLogger.info("onHiddenChanged value is : ");
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLogger.info("onPause value is : ");
        // Pauses the player and clears the playing row. Setting isPaused afterwards keeps a
        // prepare that finishes later from starting playback.
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            updatePlayingState(this.playingPosition, false);
        }
        isPaused = true;
        isListReady = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
    }
}
