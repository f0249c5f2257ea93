/*
 * Runs text-to-speech tasks, online through a network synthesizer or offline, and plays or hands
 * out their audio. A controller thread with its own Looper loops while the engine runs. It
 * dispatches the next queued synthesis event when the engine is free and earlier audio has
 * drained, or when that event plays externally; otherwise it drains audioSegmentQueue. Synthesizer
 * callbacks turn start, end and range events into marker records placed in the same queue as
 * audio, so they stay in order with it. Player callbacks update audioDrained and report start and
 * stop once per task. wakeUp restarts or signals the loop after each such change, and clearData2
 * empties both queues and reports pending tasks as interrupted.
 */
package app.payload;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;

import com.huawei.hms.network.httpclient.HttpClient;

import elnetro.AudioData;
import elnetro.DubbingConfig;
import elnetro.DubbingError;
import elnetro.DubbingSpeaker;
import elnetro.DubbingWarn;

import app.payload.TaskExecutor;
import data.SpUtils;
import data.StreamState;
import tts.events.TtsEventHandler;
import app.media4.HttpClientFactory;
import appconfig.AppConfigHolder;
import logging.AppLogger;
import net.SynthesisRequest;
import parse.ParseOptions;
import text.TextUtil;
import app.util3.CommonUtils;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * TTS engine core class
 *
 */
public final class TtsEngine {
	
	/**
	 * Selects the offline path: no online synthesizer is created, language comparisons are
	 * lowercased, and loadSpeakers returns an empty set.
	 */
	public boolean offline = false;
	
	public DubbingConfig config;
	
	/**
	 * Set by wakeUp and cleared by clearData2; the controller loop and dispatchNextEvent act only
	 * while it is true.
	 */
	public volatile boolean running = false;
	/**
	 * When true, checkNotShutdown reports error 11304, wakeUp posts no message, and the controller
	 * loop exits and quits its Looper.
	 */
	public volatile boolean isShutdown = false;
	/**
	 * Set while a data segment is being handled so processSegment takes no other segment; the
	 * version-2 branch clears it itself, the decode branch leaves it set.
	 */
	public volatile boolean isProcessing = false;
	public volatile int currentState = 0;// 音频播放状态
	public boolean playing;
	/**
	 * Cleared by the player's onStart and set by its onStop; isReadyToStart needs it true unless
	 * the head event plays externally.
	 */
	public boolean audioDrained = true;// 音频播放完毕标志;
	/**
	 * False between onSynthesisStart and onSynthesisEnd, so at most one synthesis is dispatched at
	 * a time through isReadyToStart.
	 */
	public boolean isEngineFree = true;// 引擎空闲标志;
	/**
	 * wakeUp signals the condition only while this is false; the controller loop clears it before
	 * awaiting and sets it after waking.
	 */
	public boolean isWaiting = false;
	
	/**
	 * Task ids still live; enqueueSegment drops records for ids not present here, and entries are
	 * removed on an end marker or by clearData2.
	 */
	public final HashMap taskHistory = new HashMap();// 任务缓冲队列;
	/**
	 * Holds audio segments and empty-data marker records (start, end, range) together;
	 * processSegment tells them apart by their fields.
	 */
	public volatile ConcurrentLinkedQueue audioSegmentQueue = new ConcurrentLinkedQueue();// 音频块缓冲队列;
	public final HashMap taskIdMap = new HashMap();
	/**
	 * Maps player error codes to engine error ids; codes not present are reported as 11399 with
	 * "Unknown Error".
	 */
	public final HashMap errorCodeMap = new HashMap();
	public HandlerThread handlerThread = null;
	public EventHandler messageHandler = null;
	public ControllerThread controllerThread;
	/**
	 * The controller loop awaits condition while holding lock; wakeUp signals it under the same
	 * lock.
	 */
	public final ReentrantLock lock = new ReentrantLock();
	public final Condition condition = lock.newCondition();
	
	public ImageUtils onlineSynthesizer;
	public AudioPlayer audioPlayer;
	public TaskQueueHolder synthesisQueue;
	public PlaybackListener callback;
	public final FrameRenderer synthesisCallback = new SynthesisListener();

	/**
	 * Converts synthesizer callbacks into queue records and engine flags. A start marker has
	 * enabled set. An end marker has size 1, or -1 when interrupted. A range marker has compressed
	 * set, with the start index in height and the end index in width. locked carries the playExter
	 * flag, so processSegment skips the local player for externally played tasks.
	 */
	public final class SynthesisListener implements FrameRenderer {
		public final TtsEngine outer = TtsEngine.this;

		public final void onEvent(int event, String taskId, Bundle bundle) {
			switch (event) {
			case 0:
				// 开始事件
				AppLogger.debug("Receive START taskId [" + taskId + "]");
				boolean playExternalStart = bundle.getBoolean("playExter");
				CacheRecord.Builder startBuilder = new CacheRecord.Builder();
				startBuilder.name = taskId;
				startBuilder.data = new byte[0].clone();
				startBuilder.enabled = true;
				startBuilder.locked = playExternalStart;
				// enqueueSegment discards this if the task id is no longer in taskHistory.
				TtsEngine.enqueueSegment(TtsEngine.this, startBuilder.build());
				break;
			case 1:
				// 结束事件
				boolean interrupted = bundle.getBoolean("interrupted");
				boolean playExternalEnd = bundle.getBoolean("playExter");
				AppLogger.debug("Receive END taskId [" + taskId + "] interrupted [" + interrupted + "]");
				int status;
				// processSegment reports completion as interrupted exactly when this status is -1.
				if (interrupted) {
					status = -1;
				} else {
					status = 1;
				}
				CacheRecord.Builder endBuilder = new CacheRecord.Builder();
				endBuilder.name = taskId;
				endBuilder.data = new byte[0].clone();
				endBuilder.size = status;
				endBuilder.locked = playExternalEnd;
				TtsEngine.enqueueSegment(TtsEngine.this, endBuilder.build());
				break;
			case 2:
				// 范围开始事件
				int setRangeStartIndex = bundle.getInt("startIndex");
				int setRangeLen = bundle.getInt("endIndex");
				boolean playExter = bundle.getBoolean("playExter");
				AppLogger.debug("Receive RANGE_START [" + taskId + "] setRangeStartIndex[" + setRangeStartIndex + "] setRangeLen[" + setRangeLen + "]");
				CacheRecord.Builder rangeBuilder = new CacheRecord.Builder();
				rangeBuilder.name = taskId;
				rangeBuilder.data = new byte[0].clone();
				rangeBuilder.compressed = true;
				rangeBuilder.height = setRangeStartIndex;
				rangeBuilder.width = setRangeLen;
				rangeBuilder.locked = playExter;
				TtsEngine.enqueueSegment(TtsEngine.this, rangeBuilder.build());
				break;
			}
		}
		
		public final void onSynthesisStart(String taskId) {
			callback.onDispatchSynthesisStart(taskId);
			// Keeps isReadyToStart false so no further event is dispatched until onSynthesisEnd.
			isEngineFree = false;
		}
		
		public final void onSynthesisEnd(String audioName) {
			callback.onDispatchSynthesisEnd(audioName);
			isEngineFree = true;
			// The engine is free again, so the controller may dispatch the next queued event.
			wakeUp();
		}
		
		public final void onWarn(String audioName) {
			PlaybackListener listener = TtsEngine.this.callback;
			new DubbingWarn.Builder().extension = null;
			DubbingWarn warn = new DubbingWarn(113001, "Insufficient network bandwidth", null);
			listener.onDispatchWarn(audioName, warn);
		}
	}
	
	/**
	 * Player callbacks; pendingTasks makes onDispatchStart fire once per task and onDispatchStop
	 * only for a task whose start was reported. Example: onStart("a") twice gives one
	 * onDispatchStart, and onStop("b") with no prior start dispatches nothing but still marks
	 * audio drained and wakes the loop.
	 */
	public final PlayerListener playbackCallback = new PlayerListener() {
		public boolean started;
		public final HashSet pendingTasks = new HashSet();
		public final void onStart(String taskId) {
			audioDrained = false;
			if (!pendingTasks.contains(taskId)) {
				callback.onDispatchStart(taskId);
				pendingTasks.add(taskId);
			}
			
		}
		
		public final void onRangeStart(int start, int length, String taskId) {
			callback.onDispatchRangestart(taskId, start, length);
		}
		
		public final void onError(String taskId, int errorCode, String errorMsg) {
			// Example: a code missing from errorCodeMap becomes error id 11399 with "Unknown
			// Error"; a mapped code keeps the player's message.
			int engineCode = errorCodeMap.containsKey(errorCode) 
				? ((Integer)errorCodeMap.get(errorCode)).intValue() 
				: 11399;
			String errorMsg2 = errorCodeMap.containsKey(errorCode) ? errorMsg : "Unknown Error";
			DubbingError.Builder builder = new DubbingError.Builder();
			builder.errorId = engineCode;
			builder.errorMsg = errorMsg2;
			DubbingError error = builder.build();
			callback.onError(taskId, error);
		}
		
		public final void onStop(String taskId, boolean interrupted) {
			audioDrained = true;
			if (pendingTasks.contains(taskId)) {
				callback.onDispatchStop(taskId, interrupted);
				pendingTasks.remove(taskId);
			}
			
			// audioDrained is now true, which may let the next non-external event be dispatched.
			wakeUp();
		}
	};

	/**
	 * Set at dispatch; the first version-2 segment played afterwards logs the delay since then and
	 * clears waitingFirstFrame.
	 */
	public long startTimeMillis = 0L;
	public boolean waitingFirstFrame;
	/**
	 * The most recent decode task, kept so clearData2 can set its cancelled flag.
	 */
	public AudioDecodeTask currentStreamTask;
	
	public TtsEngine(PlaybackListener callback, DubbingConfig config, boolean offline) {
		this.offline = offline;
		init(callback, config, offline);
	}
	
	public TtsEngine(PlaybackListener callback, DubbingConfig config) {
		init(callback, config, false);
	}
	
	/**
	 * Both modes start from volume 100 and speed 100 and merge the caller's config into that.
	 * Online mode also sets language "chinese" and the caller's type, so config must be non-null
	 * there. It creates the online synthesizer and checks the type with
	 * CommonUtils.checkErrorCode. Both modes build the player with the same settings.
	 * controllerThread stays null here, and until it is set wakeUp only signals the condition.
	 */
	public final void init(PlaybackListener callback, DubbingConfig config, boolean offline) {
		this.callback = callback;
		if (offline) {
			int sampleRate = 16000;
			DubbingConfig tempConfig = new DubbingConfig();
			tempConfig.volume = 100;
			tempConfig.speed = 100;
			tempConfig.synthesizeMode = "offline";
			this.config = tempConfig;
			this.config.merge(config);
			PlayerSetting playConfig = new PlayerSetting();
			playConfig.audioFormat = 2;
			playConfig.sampleRate = sampleRate;
			playConfig.channelConfig = 4;
			playConfig.playMode = 1;
			playConfig.streamType = 3;
			this.audioPlayer = new AudioPlayer(playConfig);
		} else {
			DubbingConfig tempConfig = new DubbingConfig();
			tempConfig.volume = 100;
			tempConfig.speed = 100;
			tempConfig.language = "chinese";
			tempConfig.type = config.getType();
			tempConfig.synthesizeMode = "online";
			this.config = tempConfig;
			this.config.merge(config);
			this.onlineSynthesizer = new ImageUtils();
			CommonUtils.checkErrorCode(this.config.getType());
			PlayerSetting playConfig = new PlayerSetting();
			playConfig.audioFormat = 2;
			playConfig.sampleRate = 16000;
			playConfig.channelConfig = 4;
			playConfig.playMode = 1;
			playConfig.streamType = 3;
			this.audioPlayer = new AudioPlayer(playConfig);
		}
		
		this.synthesisQueue = new TaskQueueHolder();
		// Lets the player report which task ids are playing through PlaybackStateHandler.
		this.audioPlayer.stateListener = new PlaybackStateHandler();
	}
	
	/**
	 * Marks the engine running, then waits on the controller's latch until its handler exists.
	 * This blocks if the controller thread's run was never started. Message 2 is posted only when
	 * none is pending, so repeated calls collapse into one loop start.
	 */
	public final void wakeUp() {
		this.running = true;
		if(this.controllerThread != null) {
			try {
				this.controllerThread.latch.await();
			} catch (InterruptedException e) {
				AppLogger.debug("Exception:" + e.getMessage());
			}
			Handler handler = this.controllerThread.handler;
			// After shutdown no new loop is started; the condition may still be signalled below.
			if(this.isShutdown) {
				handler = null;
			}
			if (handler != null && !handler.hasMessages(2)) {
				handler.sendEmptyMessage(2);
			}
		}
		
		if (!this.isWaiting) {
			this.lock.lock();
			
			try {
				this.condition.signal();
			} finally {
				this.lock.unlock();
			}
		}
		
	}
	
	/**
	 * Returns false and reports error 11304 to the callback for that utterance once the engine is
	 * shut down; true otherwise.
	 */
	public final boolean checkNotShutdown(String utteranceId) {
		if (this.isShutdown) {
			DubbingError.Builder builder = new DubbingError.Builder();
			builder.errorId = 11304;
			builder.errorMsg = "The engine has been shutdown.";
			DubbingError error = builder.build();
			this.callback.onError(utteranceId, error);
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * Clears running first so the controller loop leaves after its next wake instead of
	 * dispatching more. Each task still in taskHistory is reported to onSynthesisComplete as
	 * interrupted before the map is emptied. This runs under the taskHistory lock that
	 * processSegment also takes when completing a task.
	 */
	public final void clearData2() {
		running = false;
		int count = synthesisQueue.queue.size();
		synthesisQueue.queue.clear();
		AppLogger.debug("Data clear eventManager[" + count + "] taskHistory[" + this.taskHistory.size() + "]");
		this.audioSegmentQueue.clear();
		synchronized (taskHistory) {
			Iterator iterator = this.taskHistory.keySet().iterator();
			while(iterator.hasNext()) {
				String taskId = (String) iterator.next();
				AppLogger.debug("clearData():");
				this.callback.onSynthesisComplete(taskId, true);
			}
			
			this.taskHistory.clear();
		}
		
		if (this.currentStreamTask != null) {
			this.currentStreamTask.cancelled = true;
		}
		
	}
	
	/**
	 * Returns the speakers whose language equals the argument, compared lowercased in offline
	 * mode. The result is empty when no speakers load, the argument is empty, or it is not among
	 * the languages from getSpeakerNames. Offline, loadSpeakers is empty, so this returns an empty
	 * list. The while(true) body returns after one pass over the speakers.
	 */
	public final ArrayList findSpeakers(String Language) {
		ArrayList list = new ArrayList();
		if (this.offline) {
			Language = Language.toLowerCase(Locale.ENGLISH);
		}
		
		ArrayList list2 = new ArrayList(this.loadSpeakers());
		if (list2.isEmpty() || TextUtils.isEmpty(Language)) {
			return list;
		}
		
		ArrayList<String> list3 = this.getSpeakerNames();
		if (!list3.isEmpty() && list3.contains(Language)) {
			Iterator iterator = list2.iterator();
			
			while (true) {
				DubbingSpeaker speaker;
				while (iterator.hasNext()) {
					speaker = (DubbingSpeaker)iterator.next();
					if (this.offline) {
						if (TextUtils.equals(Language, speaker.language.toLowerCase(Locale.ENGLISH))) {
							list.add(speaker);
						}
					} else if (TextUtils.equals(Language, speaker.language)) {
						list.add(speaker);
					}
				}
				return list;
			}
		} else {
			return list;
		}
	}
	
	/**
	 * Despite the name, returns the distinct language values of the loaded speakers in first-seen
	 * order, lowercased offline.
	 */
	public final ArrayList<String> getSpeakerNames() {
		ArrayList list = new ArrayList(this.loadSpeakers());
		Set set = new LinkedHashSet();
		if (list.size() > 0) {
			Iterator iterator = list.iterator();
			
			while (iterator.hasNext()) {
				DubbingSpeaker light = (DubbingSpeaker)iterator.next();
				if (this.offline) {
					set.add(light.language.toLowerCase(Locale.ENGLISH));
				} else {
					set.add(light.language);
				}
			}
		}
		
		return new ArrayList(set);
		}
	
	/**
	 * Online, reads a speaker JSON array stored under "tts_speaker_json", or uses the built-in
	 * list when nothing is stored. Each entry gives a language, a languageDesc and a speaker
	 * array. A speaker without an id is logged and skipped, and a parse error skips only that
	 * speaker or entry. The TreeSet orders and deduplicates by DubbingSpeaker's own ordering. An
	 * unparsable or empty array yields an empty set.
	 */
	public final TreeSet loadSpeakers() {
		if (this.offline) {	
			return new TreeSet();
		}
			
		String defaultSpeakerJson ="" ;
		JSONArray jsonArray=null;
		TreeSet treeSet = new TreeSet(); 
		defaultSpeakerJson = SpUtils.Holder.INSTANCE.preferences.getString("tts_speaker_json", "");
		if (!TextUtils.isEmpty(defaultSpeakerJson)) {
			try{
				jsonArray = new JSONArray(defaultSpeakerJson);
			}catch (JSONException e) {
				AppLogger.error("parseJson failed.JSONException");
			}
		} else {
			// 默认发音人列表
			try{
				// Built-in list: one language entry with seven speaker ids, each with a
				// description.
				defaultSpeakerJson ="[{\"speaker\":[{\"id\":\"1\",\"desc\":\"\u53ef\u7231\u7537\u7ae5\"},{\"id\":\"2\",\"desc\":\"\u4e56\u840c\u5973\u7ae5\"},{\"id\":\"3\",\"desc\":\"\u6e29\u67d4\u7537\u58f0\"},{\"id\":\"5\",\"desc\":\"\u6e05\u6f88\u5973\u58f0\"},{\"id\":\"6\",\"desc\":\"\u4eb2\u5207\u5973\u58f0\"},{\"id\":\"7\",\"desc\":\"\u60ac\u7591\u7537\u58f0\"},{\"id\":\"8\",\"desc\":\"\u9633\u5149\u7537\u58f0\"}],\"language\":\"chinese\"}]";
				jsonArray = new JSONArray(defaultSpeakerJson);
			}catch (JSONException e) {
				AppLogger.error("parseJson failed.JSONException");
			}
				
		}
		if (jsonArray == null || jsonArray.length() == 0) {
			AppLogger.error("Response json not contain supportType");
			return treeSet; 
		}
		for (int i = 0; i < jsonArray.length(); i++) {
			try {
				JSONObject jsonObject =(JSONObject) jsonArray.get(i);
				String Language = CommonUtils.getJsonString("language",jsonObject);
				String LanguageDesc =CommonUtils.getJsonString("languageDesc", jsonObject);
				JSONArray speakerArray = CommonUtils.getJsonArray("speaker",jsonObject);
				if (speakerArray == null || speakerArray.length() == 0) {
					AppLogger.error(new StringBuilder().append("language[").append(Language).append("] has no speaker").toString());
				} else {
					for (int k = 0; k < speakerArray.length(); k++) {
						try {
							JSONObject supportType = (JSONObject)speakerArray.get(k);
							String name = CommonUtils.getJsonString("id", supportType);
							if (TextUtils.isEmpty(name)) {
								AppLogger.error(new StringBuilder().append("language[").append(Language).append("] [")
										.append(k).append("] parsing name failed.").toString());
							} else {
								String desc = CommonUtils.getJsonString("desc", supportType);
								if (name.contains("available")) {
									DubbingSpeaker dubbingSpeaker = new DubbingSpeaker(Language, name, desc, LanguageDesc);
									treeSet.add(dubbingSpeaker);
								} else {
									DubbingSpeaker dubbingSpeaker = new DubbingSpeaker(Language, name, desc, LanguageDesc);
									treeSet.add(dubbingSpeaker);
								}
							}
						} catch (NumberFormatException ne) {
							AppLogger.error(new StringBuilder().append("JSONArray parsing codec failed. in  ").append(i).toString());
						} catch (JSONException je) {
							AppLogger.error("JSONArray parsing failed. in  " + i);
						}
					}
				}
			} catch (JSONException e) {
				AppLogger.error("JSONArray parsing failed. in  " + i);
			}
		}
		return treeSet;
	}
	
	/**
	 * Returns the distinct languageDesc values of the loaded speakers in first-seen order.
	 */
	public final ArrayList<String> getLanguages() {
		ArrayList dubbingSpeaker = new ArrayList(this.loadSpeakers());
		Set languageArray = new LinkedHashSet();
		if (dubbingSpeaker.size() > 0) {
			Iterator iterator = dubbingSpeaker.iterator();
			
			while (iterator.hasNext()) {
				DubbingSpeaker speaker = (DubbingSpeaker)iterator.next();
				languageArray.add(speaker.languageDesc);
			}
		}
		
		return new ArrayList(languageArray);
	}
	
	/**
	 * Posts message 8 carrying the bundle to messageHandler, which must be non-null.
	 */
	public final void sendMessage(Bundle data) {
		Message message = Message.obtain();
		message.what = 8;
		message.obj = "0106";
		message.setData(data);
		this.messageHandler.sendMessage(message);
	}
	
    /**
     * Queues a record only while its task id is in taskHistory, so records arriving after
     * completion or clearData2 are dropped without waking the loop.
     */
    public static void enqueueSegment(TtsEngine engine, CacheRecord cacheRecord) {
        boolean success;
        String taskId = cacheRecord.name;
        if (engine.taskHistory.containsKey(taskId)) {
            success = engine.audioSegmentQueue.offer(cacheRecord);
        } else {
            return;
        }
        TextUtil.builder("queueOfAudioSegment size: ").append(engine.audioSegmentQueue.size()).append(", isSuccess = ").append(success);
        engine.wakeUp();
    }

    /**
     * True when the queue has a head, the engine is free, and the head plays externally or local
     * audio has drained. Example: head with externalPlayback false while audioDrained is false
     * gives false until the player's onStop.
     */
    public static boolean isReadyToStart(TtsEngine engine) {
        TextUtil.builder("isAudioDrain=").append(engine.audioDrained).append(" ; hasNextEvent[").append(engine.synthesisQueue.queue.size()).append("]; isEngineFree=").append(engine.isEngineFree);
        TtsEvent ttsEventHead = engine.synthesisQueue.queue.isEmpty() ? null : (TtsEvent)engine.synthesisQueue.queue.peek();
        if (ttsEventHead == null) {
            AppLogger.debug("isReadyToStartSynthesis(), head is null");
            return false;
        }
        return !engine.synthesisQueue.queue.isEmpty() && engine.isEngineFree && (ttsEventHead.externalPlayback || engine.audioDrained);
    }

    /**
     * Removes the head event while running. Online, it notifies the synthesizer's listener and
     * resets its stream buffer and status. It then registers a fresh HttpClient under the task id
     * and runs the synthesis task on TaskExecutor. In both modes it starts first-frame timing and
     * reports event 0 with the task's parameters. actionType is true for local playback.
     */
    public static void dispatchNextEvent(TtsEngine engine) {
        if (engine.running) {
            TtsEvent ttsEvent = engine.synthesisQueue.queue.isEmpty() ? null : (TtsEvent)engine.synthesisQueue.queue.poll();
            if (ttsEvent != null) {
                if (!engine.offline) {
                    ImageUtils synthesizer = engine.onlineSynthesizer;
                    Objects.toString(ttsEvent);
                    FrameRenderer listener = synthesizer.listener;
                    if (listener != null) {
                        listener.onSynthesisStart(ttsEvent.taskId);
                    }
                    StreamState streamState = synthesizer.streamState;
                    CommonUtils.reset(streamState.buffer);
                    streamState.status = 0;
                    ParseOptions parseOptions = synthesizer.parseOptions;
                    if (synthesizer.streamState.status != 9) {
                        parseOptions.mode = 0;
                    } else {
                        parseOptions.mode = 1;
                    }
                    SynthesisRequest request = new SynthesisRequest(ttsEvent.text, ttsEvent.locale);
                    HttpClient client = HttpClientFactory.createHttpClient(AppConfigHolder.getInstance().context);
                    // The clients map is locked while the task's client is stored under its id.
                    synchronized (synthesizer.clients) {
                        synthesizer.clients.put(ttsEvent.taskId, client);
                    }
                    ImageUtils.SynthesisTask task = synthesizer.new SynthesisTask(client, ttsEvent, request);
                    TaskExecutor.InstanceHolder.INSTANCE.execute(task);
                }
                engine.startTimeMillis = System.currentTimeMillis();
                engine.waitingFirstFrame = true;
                Bundle bundle = new Bundle();
                bundle.putString("language", ttsEvent.locale);
                bundle.putInt("textLen", ttsEvent.text.length());
                bundle.putInt("type", engine.config.getType());
                bundle.putString("format", "wav");
                bundle.putString("tempo", String.valueOf(engine.config.speed));
                bundle.putString("volume", String.valueOf(engine.config.volume));
                bundle.putBoolean("actionType", !ttsEvent.externalPlayback);
                TtsEventHandler.InstanceHolder.INSTANCE.dispatchEvent(0, ttsEvent.taskId, bundle);
            }
        }
    }

    /**
     * Handles at most one record per call and only when no data segment is in progress. The checks
     * run in this order: end marker (size 1 or -1), start marker (enabled), unlocked range marker,
     * then audio data. Audio data is handled only if its task is still in taskHistory and the
     * engine runs; otherwise it is logged as canceled.
     */
    public static void processSegment(TtsEngine engine) {
        if (!engine.audioSegmentQueue.isEmpty() && !engine.isProcessing) {
            TextUtil.builder("isAudioDrain=").append(engine.audioDrained).append("; isEngineFree=").append(engine.isEngineFree);
            CacheRecord audioSegment2 = (CacheRecord)engine.audioSegmentQueue.poll();
            if (audioSegment2 != null) {
                String taskId = audioSegment2.name;
                if (audioSegment2.size == 1 || audioSegment2.size == -1) {
                    // For locally played tasks, the end event goes to the player and the end
                    // marker itself is passed to play.
                    if (!audioSegment2.locked) {
                        engine.audioPlayer.postEvent(1, taskId, null);
                        engine.audioPlayer.play(audioSegment2);
                    }
                    if (engine.taskHistory.containsKey(taskId)) {
                        AppLogger.debug("TaskId:" + taskId + "is Exist");
                        // Completion is reported and the task removed under the lock clearData2
                        // uses, so a task is not reported by both.
                        synchronized (engine.taskHistory) {
                            int endStatus = audioSegment2.size;
                            // An interrupted end (-1) is reported with the interrupted flag set.
                            engine.callback.onSynthesisComplete(taskId, endStatus == -1);
                            boolean isEndInterrupted = audioSegment2.size == -1;
                            AppLogger.debug("processSegment one audioSegment.isEndInterrupted(): " + isEndInterrupted);
                            engine.taskHistory.remove(taskId);
                        }
                    }
                } else if (audioSegment2.enabled) {
                    // Start marker: resets currentState and tells the player the task started
                    // unless it plays externally.
                    engine.currentState = 0;
                    if (!audioSegment2.locked) {
                        engine.audioPlayer.postEvent(0, taskId, null);
                    }
                } else if (audioSegment2.compressed && !audioSegment2.locked) {
                    // Range marker: forwards the start index from height and the end index from
                    // width as rangeStart and rangeEnd.
                    Bundle bundle = new Bundle();
                    bundle.putInt("rangeStart", audioSegment2.height);
                    bundle.putInt("rangeEnd", audioSegment2.width);
                    engine.audioPlayer.postEvent(2, taskId, bundle);
                } else if (engine.taskHistory.containsKey(taskId) && engine.running) {
                    engine.isProcessing = true;
                    if (audioSegment2.version == 2) {
                        // Pinned segments are also handed to the listener as a byte copy, with
                        // depth as the offset and the pair (width, height) as the range.
                        if (audioSegment2.pinned) {
                            new AudioData.Builder();
                            byte[] audioBytes = audioSegment2.getBytes().clone();
                            AudioData audioData = new AudioData(audioBytes);
                            Pair range = new Pair(audioSegment2.width, audioSegment2.height);
                            PlaybackListener listener = engine.callback;
                            if (listener != null) {
                                int depth = audioSegment2.depth;
                                new Bundle();
                                listener.onAudioAvailable(taskId, audioData, depth, range);
                            }
                        }
                        if (!audioSegment2.locked) {
                            engine.audioPlayer.play(audioSegment2);
                            if (engine.waitingFirstFrame) {
                                engine.waitingFirstFrame = false;
                                AppLogger.debug("Time cost for the first frame playback delay: " + (System.currentTimeMillis() - engine.startTimeMillis) + "ms");
                            }
                        }
                        // Version-2 segments finish synchronously, so the flag is cleared and the
                        // loop woken to take the next record.
                        engine.isProcessing = false;
                        engine.wakeUp();
                    } else {
                        long startTime = System.currentTimeMillis();
                        AudioDecodeTask decodeTask = new AudioDecodeTask();
                        // Stored so clearData2 can cancel it; isProcessing stays set while the
                        // decode runs on TaskExecutor with a DecoderListener given the start time.
                        engine.currentStreamTask = decodeTask;
                        ByteBuffer.allocate(4096);
                        decodeTask.segment = audioSegment2;
                        new ByteArrayInputStream(decodeTask.segment.getBytes());
                        AudioDecodeTask streamTask = engine.currentStreamTask;
                        streamTask.listener = new DecoderListener(engine, startTime);
                        TaskExecutor.InstanceHolder.INSTANCE.execute(streamTask.new DecodeRunnable());
                    }
                } else {
                    AppLogger.debug("The Task " + taskId + " to be processed has been canceled!");
                }
            }
        }
    }

    /**
     * Keeps the ids of the tasks the player is playing and whether the engine is playing.
     */
    public final class PlaybackStateHandler implements PlaybackStateListener {
        public final TtsEngine outer = TtsEngine.this;
        public final HashSet taskIds = new HashSet();
        public boolean playingBeforePause;

        @Override
        public final void onStateChanged(String taskId, boolean isPlaying) {
            // The ids the player reports as playing are added, and those it reports stopped are
            // removed.
            if (isPlaying) {
                taskIds.add(taskId);
            } else {
                taskIds.remove(taskId);
            }
            // playing mirrors the latest report only, even if other ids remain in taskIds.
            playing = isPlaying;
        }
    }

    /**
     * run prepares a Looper on its own thread, creates the handler bound to it, and only then
     * counts down the latch wakeUp waits on. Creating the handler before Looper.prepare would fail
     * because the thread would have no Looper.
     */
    public final class ControllerThread implements Runnable {
        public ControllerHandler handler;
        public final CountDownLatch latch = new CountDownLatch(1);


        @Override
        public final void run() {
            Looper.prepare();
            this.handler = new ControllerHandler();
            this.latch.countDown();
            Looper.loop();
        }
    }


    /**
     * Message 2 runs the dispatch loop on the controller thread until running is cleared or
     * shutdown. While it runs, no other message on this Looper is handled.
     */
    public final class ControllerHandler extends Handler {
        @Override
        public final void handleMessage(Message msg) {
            int what = msg.what;
            AppLogger.debug("ControllerHandler handleMessage: " + what);
            switch (what) {
                case 2:
                    while (running && !isShutdown) {
                        lock.lock();
                        try {
                            // 没有可合成的事件也没有待处理的音频块时等待唤醒
                            while (!isReadyToStart(TtsEngine.this) && !(!audioSegmentQueue.isEmpty() && !isProcessing) && !isShutdown) {
                                try {
                                    isWaiting = false;
                                    condition.await();
                                    isWaiting = true;
                                } catch (InterruptedException e) {
                                    e.getMessage();
                                }
                            }
                            // clearData2 cleared running, so the loop ends; a later wakeUp posts
                            // message 2 to start it again.
                            if (!running) {
                                break;
                            }
                            // Dispatching a new event takes priority over processing a queued
                            // segment.
                            if (isReadyToStart(TtsEngine.this)) {
                                dispatchNextEvent(TtsEngine.this);
                            } else {
                                if (!audioSegmentQueue.isEmpty() && !isProcessing) {
                                    processSegment(TtsEngine.this);
                                } else {
                                    AppLogger.error("It should never go here!!");
                                }
                            }
                        } finally {
                            lock.unlock();
                        }
                    }
                    AppLogger.debug("ControllerHandler run over");
                    // After shutdown the Looper is quit, so the controller thread stops.
                    if (isShutdown) {
                        Looper.myLooper().quit();
                    }
            }

        }
    }


    /**
     * What the engine tells of its tasks: their audio, errors and the end of each task's audio
     * (interrupted when the task was cleared); the other events are told to those that want them.
     */
    public interface PlaybackListener {
        /**
         * offset receives the segment's depth and range the pair (width, height), as
         * processSegment passes them.
         */
        void onAudioAvailable(String taskId, AudioData audioData, int offset, Pair range);

        void onError(String taskId, DubbingError error);

        /**
         * interrupted is true for an end marker with status -1 and for every task cleared by
         * clearData2.
         */
        void onSynthesisComplete(String taskId, boolean interrupted);

        default void onDispatchStart(String taskId) {
        }

        default void onDispatchStop(String taskId, boolean interrupted) {
        }

        default void onDispatchSynthesisStart(String taskId) {
        }

        default void onDispatchSynthesisEnd(String taskId) {
        }

        default void onDispatchWarn(String taskId, DubbingWarn warn) {
        }

        default void onDispatchRangestart(String taskId, int start, int length) {
        }
    }
}
