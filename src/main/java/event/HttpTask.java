/*
 * Runs one network request on a worker pool and reports its outcome to a result handler.
 * submitTask picks a pool (cachePool when the request's timeout is 1001, netPool for a blank trace
 * label, otherwise a pool obtained with that label), records the queue depth and submits this
 * task. run then executes the request through the client, copies the HTTP status into the event,
 * and passes the response or an error code to the callback. A DelayTracker collects named time
 * points, and logResult prints the gaps between them as defined in the static block. pendingTasks
 * is shared by all tasks and loses the event's id entry when run finishes.
 */
package event;

import app.util2.Logger2;

import androidx.annotation.NonNull;

import app.media2.DelayTracker;
import app.media2.HttpCallExecutor;

import app.util3.CommonUtils;
import app.util4.MediaUtils;

import com.huawei.hms.videoeditor.common.network.http.ability.component.exception.NetworkException;

import effects.EffectRegistry;
import effects.TraceSpan;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLProtocolException;

import app.request.ListRequest;

import http.ResponseHolder;

/**
 * E and R are bound only through unchecked casts in the constructor; with erasure, no type check
 * happens when those casts run.
 */
public final class HttpTask
        <E extends Event, R extends Response2>

        implements Runnable
{
	// 网络请求线程池
	public static final ThreadPoolExecutor netPool;
	// 缓存请求线程池
	public static final ThreadPoolExecutor cachePool;
	/**
	 * Executes the request in run and exposes requestQueue, whose value map is read for the status
	 * code.
	 */
	public final HttpCallExecutor client;
	// 基础请求
	public final E request;
	// 基础回调
	public final ResultHandler<E, R> callback;

	/**
	 * Holds the time points recorded by submitTask and run; run attaches it to the request before
	 * execution, and logResult reads the delays from it.
	 */
	public final DelayTracker stageTimer;

	/**
	 * Both are set only for logging: poolId is the chosen pool's hashCode, and threadPriority is
	 * the Java priority of the thread that ran the task.
	 */
	public int poolId,threadPriority;
	public long threadId;
	/**
	 * Stays -1 until submitTask stores how many tasks were already queued in the chosen pool.
	 */
	public int waitNum = -1;

	// 挂起任务表，请求结束时按事件 id 移除
	public static final ConcurrentHashMap pendingTasks;

	/**
	 * Keeps the event, client and listener, and starts a fresh DelayTracker for this task.
	 */
	public HttpTask(final Event param1, final HttpCallExecutor param2,
			final AbstractEventDispatcher.ResponseListener param3)
	{
		super();
		this.request = (E)param1;
		this.client = param2;
		this.callback =(ResultHandler<E,R>)param3;
		this.stageTimer = new DelayTracker(0);
	}

	/**
	 * Builds one info line for the finished request. With a null response, size is -1, result is
	 * false and code is -1. The size field actually carries errorCode, and the from field carries
	 * the timeout value.
	 */
	public final void logResult(final R param1)
	{
		final StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("fin-if:");
		final Event request;
		stringBuilder.append((request = this.request).getGroupId());
		stringBuilder.append(", id:");
		final DelayTracker stageTimer;
		stringBuilder.append((stageTimer = this.stageTimer).instanceId);
		stringBuilder.append(", size:");
		long errorCode;
		if (param1 != null)
		{
			errorCode = param1.errorCode;
		}
		else
		{
			errorCode = -1L;
		}
		stringBuilder.append(errorCode);
		stringBuilder.append(", from:");
		stringBuilder.append(request.getTimeout());
		stringBuilder.append(", group:");
		String traceLabel;
		if (request.getTraceLabel() == null)
		{
			traceLabel = "default";
		}
		else
		{
			traceLabel = request.getTraceLabel();
		}
		stringBuilder.append(traceLabel);
		stringBuilder.append(", result:");
		boolean b = false;
		if (param1 != null && param1.getInterceptor())
		{
			b = true;
		}
		stringBuilder.append(b);
		stringBuilder.append(", code:");
		String stringValue;
		if (param1 == null)
		{
			stringValue = "-1";
		}
		else
		{
			stringValue = param1.getErrorCodeText();
		}
		stringBuilder.append(stringValue);
		stringBuilder.append(", poolId:");
		stringBuilder.append(this.poolId);
		stringBuilder.append(", tid:");
		stringBuilder.append(this.threadId);
		stringBuilder.append(", tPry:");
		stringBuilder.append(this.threadPriority);
		stringBuilder.append(", waitNum:");
		stringBuilder.append(this.waitNum);
		stringBuilder.append(", waitDelay:");
		// Each delay is the gap between the two points registered for its name in the static
		// block. For example, wait_in_q_dely runs from begn_send_poit, set in submitTask, to
		// pop_queu_poit, set in run.
		stringBuilder.append(stageTimer.getDelay("wait_in_q_dely"));
		stringBuilder.append(", reqConvertDelay:");
		stringBuilder.append(stageTimer.getDelay("req_cnvt_dely"));
		stringBuilder.append(", recvDelay:");
		stringBuilder.append(stageTimer.getDelay("recv_dely"));
		final long delay = stageTimer.getDelay("http_conn_dely");
		// The three HTTP-stage delays are appended only when getDelay returns more than -1; the
		// other delays are printed as returned.
		if (delay > -1L)
		{
			stringBuilder.append(", httpConnDelay:");
			stringBuilder.append(delay);
		}
		final long delay2 = stageTimer.getDelay("http_send_dely");
		if (delay2 > -1L)
		{
			stringBuilder.append(", httpSendDelay:");
			stringBuilder.append(delay2);
		}
		final long delay3 = stageTimer.getDelay("http_recv_dely");
		if (delay3 > -1L)
		{
			stringBuilder.append(", httpRecvDelay:");
			stringBuilder.append(delay3);
		}
		stringBuilder.append(", respConvertDelay:");
		stringBuilder.append(stageTimer.getDelay("msg_cnvt_dely"));
		stringBuilder.append(", callbackDelay:");
		stringBuilder.append(stageTimer.getDelay("cbk_proc_dely"));
		com.huawei.hms.videoeditor.sdk.util.EditorLog.info(stringBuilder.toString());
	}

	/**
	 * 真正发起请求的地方
	 */
	public final void submitTask()
	{
		final Event request = this.request;
		com.huawei.hms.videoeditor.sdk.util.EditorLog.info("syn-if:" + request.getGroupId() + ", id:" + this.stageTimer.instanceId + ", from:" + this.request.getTimeout());
		// Recorded before the pool is chosen, so wait_in_q_dely covers the submit and the time
		// spent in the queue.
		this.stageTimer.recordTime("begn_send_poit");
		ThreadPoolExecutor threadPoolExecutor;
		// 来源为 1001 的请求使用缓存池
		if (this.isCacheRequest())
		{
			threadPoolExecutor = HttpTask.cachePool;
		}
		else
		{
			final String traceLabel = request.getTraceLabel();
			if (MediaUtils.isBlank(traceLabel))
			{
				threadPoolExecutor = HttpTask.netPool;
			}
			else
			{
				threadPoolExecutor = com.huawei.hms.videoeditor.sdk.thread.g_2.a(traceLabel);
			}
		}
		// Read before submit, so waitNum counts the tasks queued ahead of this one and not the
		// task itself.
		this.poolId = threadPoolExecutor.hashCode();
		this.waitNum = threadPoolExecutor.getQueue().size();
		try
		{
			final Future<?> submit = threadPoolExecutor.submit(this);
			if (submit.isCancelled())
			{
				com.huawei.hms.videoeditor.sdk.util.EditorLog.warn("submit task,  Future is cancelled");
			}
		}
		catch (RejectedExecutionException ex)
		{
			// A rejected task never runs, so the callback gets -2 here, and run's finally
			// (logging, pendingTasks removal, span end) does not happen for it.
			com.huawei.hms.videoeditor.sdk.util.EditorLog.error("gotoSubmit Rejected!");
			((EventHandler) this.callback).sendWhat(request, -2);
		}
	}

	public final boolean isCacheRequest()
	{
		// A request counts as a cache request only when getTimeout() returns exactly 1001.
		return this.request.getTimeout() == 1001;
	}

	/**
	 * Copies the "HTTP Status-Code" entry from the client's response holder into the event as an
	 * extra.
	 */
	public final void setHttpCodeToEvent()
	{
		final Event request = this.request;
		if (request != null)
		{
			final HttpCallExecutor client = this.client;
			if (client != null)
			{
				final ResponseHolder requestQueue = client.requestQueue;
				if (requestQueue != null)
				{
					final Integer innerInteger = com.bytedance.apm.common.utility.c.C(Integer.class, ((Map)requestQueue.value).get("HTTP Status-Code"));
					String string;
					if (innerInteger == null)
					{
						string = "";
					}
					else
					{
						string = String.valueOf(innerInteger);
					}
					// Only a non-blank status is stored. A missing status adds nothing and logs
					// nothing, because the warning below is reached only when the request, client
					// or holder is null.
					if (string.length() != 0 && !"".equals(string.trim()))
					{
						request.putExtra(string, "HttpCode");
					}
					return;
				}
			}
		}
		com.huawei.hms.videoeditor.sdk.util.EditorLog.warn("setHttpCodeToEvent params error!");
	}

	@Override
	public final void run()
	{
		final ConcurrentHashMap pendingTasks = HttpTask.pendingTasks;

		final HttpCallExecutor client = this.client;

		final ResultHandler<E, R> callback = this.callback;

		// Marks the moment a pool thread picks the task up; this closes wait_in_q_dely and opens
		// req_cnvt_dely.
		this.stageTimer.recordTime("pop_queu_poit");

		if (this.isCacheRequest())
		{
			// setThreadPriority without a thread id changes the current pool thread, and the value
			// stays for later tasks on that thread. Cache requests reach only cachePool through
			// submitTask.
			android.os.Process.setThreadPriority(-2);
		}
		final ListRequest listRequest = new ListRequest(1);

		final E request = this.request;

		listRequest.event = request;

		final Thread currentThread = Thread.currentThread();
		// Thread.getPriority reads the Java priority, which is separate from the Android value
		// that may have been set above.
		this.threadPriority = currentThread.getPriority();
		this.threadId = currentThread.getId();
		// The span is found through listRequest; every failure branch and the finally block repeat
		// this lookup instead of reusing the result.
		TraceSpan traceSpan = EffectRegistry.INSTANCE.findHandler(listRequest);

		if (traceSpan != null)
		{
			traceSpan.begin();
		}
		Response2 r = null;
		final String eventId = request.getEventId();

		// Attaches the timer to the request before execute, so the request holds the same tracker
		// that logResult later reads.
		request.setInterceptor(this.stageTimer);

		try
		{
			r = client.execute(request);
			// The status is copied before requestQueue.clear(), while the header is still present.
			this.setHttpCodeToEvent();
			final ResponseHolder requestQueue = client.requestQueue;
			if (requestQueue != null)
			{
				requestQueue.clear();
			}
			((EventHandler) callback).sendResponse(request, r);
		} catch (NetworkException ex)
		{

			// NetworkException passes the exception's own code to the callback, unlike the fixed
			// codes used below.
			final StringBuilder sb = new StringBuilder();
			sb.append("NetworkException ");
			com.huawei.hms.videoeditor.sdk.util.EditorLog.error(sb.toString());
			this.setHttpCodeToEvent();
			traceSpan = EffectRegistry.INSTANCE.findHandler(listRequest);
			if (traceSpan != null) {
				traceSpan.failException();
			}


			((EventHandler) callback).sendWhat(request, ex.getCode());

		}  catch (com.huawei.hms.videoeditor.common.network.http.ability.component.exception.a_2 ex) {
			// The abort branch only marks the span and logs a warning; it sends no result to the
			// callback, but finally still runs.
			this.setHttpCodeToEvent();
			traceSpan = EffectRegistry.INSTANCE.findHandler(listRequest);
			if (traceSpan != null) {
				traceSpan.failAbort();
			}
			final StringBuilder sb = new StringBuilder();
			sb.append("Http-AbortRuntimeException ");
			sb.append(eventId);
			sb.append(" aborted.");
			com.huawei.hms.videoeditor.sdk.util.EditorLog.warn(sb.toString());

		} catch (java.net.SocketTimeoutException ex) {
			// SocketTimeoutException and SSLProtocolException are IOException subclasses, so their
			// catches must come before the IOException one. A timeout reports 900004, while SSL
			// and other IO failures report 900000.
			final StringBuilder sb = new StringBuilder();
			sb.append("Http-TimeOutException ");
			sb.append(eventId);
			com.huawei.hms.videoeditor.sdk.util.EditorLog.error(sb.toString(), ex);
			this.setHttpCodeToEvent();
			traceSpan = EffectRegistry.INSTANCE.findHandler(listRequest);
			if (traceSpan != null) {
				traceSpan.failTimeout();
			}

			((EventHandler) callback).sendWhat(request, 900004);
		} catch (SSLProtocolException ex) {
			final StringBuilder sb = new StringBuilder();
			sb.append("Https-SSLProtocolException ");
			sb.append(eventId);
			com.huawei.hms.videoeditor.sdk.util.EditorLog.error(sb.toString(), ex);
			this.setHttpCodeToEvent();
			traceSpan = EffectRegistry.INSTANCE.findHandler(listRequest);
			if (traceSpan != null) {
				traceSpan.failSsl();
			}

			((EventHandler) callback).sendWhat(request, 900000);
		} catch (IOException ex) {
			final StringBuilder sb = new StringBuilder();
			sb.append("Http-IOException ");
			sb.append(eventId);
			com.huawei.hms.videoeditor.sdk.util.EditorLog.error(sb.toString(), ex);
			this.setHttpCodeToEvent();

			traceSpan = EffectRegistry.INSTANCE.findHandler(listRequest);
			if (traceSpan != null) {
				traceSpan.failIo();
			}

			((EventHandler) callback).sendWhat(request, 900000);

		} catch (Exception ex) {
			// Catches the remaining checked and runtime exceptions and reports -2.
			final StringBuilder sb = new StringBuilder();
			sb.append("Http-Exception ");
			sb.append(eventId);
			com.huawei.hms.videoeditor.sdk.util.EditorLog.error(sb.toString(), ex);
			this.setHttpCodeToEvent();
			traceSpan = EffectRegistry.INSTANCE.findHandler(listRequest);
			if (traceSpan != null) {
				traceSpan.failException();
			}

			((EventHandler) callback).sendWhat(request, -2);

		} catch (Throwable t) {
			// Also catches Errors, which the Exception branch misses, and reports the same -2.
			final StringBuilder sb = new StringBuilder();
			sb.append("Http-Throwable ");
			sb.append(eventId);
			com.huawei.hms.videoeditor.sdk.util.EditorLog.error(sb.toString(), t);
			this.setHttpCodeToEvent();

			traceSpan = EffectRegistry.INSTANCE.findHandler(listRequest);
			if (traceSpan != null) {
				traceSpan.failThrowable();
			}

			((EventHandler) callback).sendWhat(request, -2);
		} finally {
			// Runs on every exit path. If execute threw, r is still null, so logResult prints the
			// -1 values; the eventId entry is then removed from pendingTasks and the span is
			// ended.
			this.setHttpCodeToEvent();

			this.stageTimer.recordTime("fin_cbk_poit");
			this.logResult((R) r);
			pendingTasks.remove(eventId);
			listRequest.event = request;
			TraceSpan traceSpan2 = EffectRegistry.INSTANCE.findHandler(listRequest);
			if (traceSpan2 != null) {
				traceSpan2.end();
			}
		}
	}

	/**
	 * Names threads with a "pa-" prefix followed by "cache-" or "net-", plus a counter that starts
	 * at 1 and is shared by all threads of one factory.
	 */
	public static final class PoolThreadFactory
			implements ThreadFactory
	{

		public final AtomicInteger counter;
		public final String prefix;

		public PoolThreadFactory(final boolean param1)
		{

			super();
			this.counter = new AtomicInteger(1);
			final StringBuilder sb = CommonUtils.newBuilder("pa-");
			String s;
			if (param1)
			{
				s = "cache-";
			}
			else
			{
				s = "net-";
			}
			sb.append(s);
			this.prefix = sb.toString();
		}

		@Override
		public final Thread newThread(@NonNull final Runnable param1)
		{
			final StringBuilder sb = new StringBuilder();
			sb.append(this.prefix);
			final String name = Logger2.appendCounter(this.counter, sb);
			final Thread thread = new Thread(param1, name);
			// A new thread inherits daemon status from the thread that creates it, so this forces
			// pool threads to be non-daemon.
			if (thread.isDaemon())
			{
				thread.setDaemon(false);
			}
			// Exceptions that escape a pool thread are only logged with the thread name.
			thread.setUncaughtExceptionHandler(new UncaughtExceptionLogger());
			return thread;
		}
	}

	/**
	 * Logs the uncaught throwable with the thread's name and takes no other action.
	 */
	public static final class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler
	{

		@Override
		public final void uncaughtException(final Thread param1, final Throwable param2)
		{
			final StringBuilder sb = CommonUtils.newBuilder("ThreadPool found uncaught exception: ");
			sb.append(param1.getName());
			com.huawei.hms.videoeditor.sdk.util.EditorLog.error(sb.toString(), param2);
		}
	}

	static
	{
		// 核心线程数为 CPU 核数减一，限制在 2 到 4 之间
		final int max = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));
		// Example: with 8 processors, min(7, 4) = 4, so netPool has a core of 4 and a maximum of
		// 8. With 2 processors, min(1, 4) = 1 is raised to 2.
		netPool = new ThreadPoolExecutor(max, max * 2, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new PoolThreadFactory(false));
		// The cache pool has a fixed size equal to the core count, so its zero keep-alive never
		// removes a thread.
		cachePool = new ThreadPoolExecutor(max, max, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new PoolThreadFactory(true));
		pendingTasks = new ConcurrentHashMap();

		// Each definition names a delay by its start and end points. Registering them statically
		// makes them available before any task logs, and the chain runs wait, request conversion,
		// receive, message conversion, callback.
		DelayTracker.addDelayDefinition("wait_in_q_dely", "begn_send_poit", "pop_queu_poit");
		DelayTracker.addDelayDefinition("req_cnvt_dely", "pop_queu_poit", "fin_req_cnvt_poit");
		DelayTracker.addDelayDefinition("recv_dely", "fin_req_cnvt_poit", "recv_resp_poit");
		DelayTracker.addDelayDefinition("msg_cnvt_dely", "recv_resp_poit", "fin_msg_cnvt");
		DelayTracker.addDelayDefinition("cbk_proc_dely", "fin_msg_cnvt", "fin_cbk_poit");
		DelayTracker.addDelayDefinition("http_conn_dely", "http_begn_conn_poit", "http_end_conn_poit");
		DelayTracker.addDelayDefinition("http_send_dely", "http_end_conn_poit", "http_end_send_poit");
		DelayTracker.addDelayDefinition("http_recv_dely", "http_end_send_poit", "recv_resp_poit");
	}
}
