/*
 * Runs one HTTP request on a background executor and reports the outcome to a callback. dispatch()
 * stamps the queue-entry point, picks an executor (the shared cache pool, the shared net pool, or
 * a per-group pool created on demand) and submits the task. The executor then calls run(), which
 * marks timing points on the shared HttpTimer, executes the request through the transport and maps
 * each failure type to a callback error code. The finally block in run() always logs the timings,
 * removes the task's tag from runningTasks and ends the trace session.
 */
package http.dispatch;

import android.os.Process;

import androidx.annotation.NonNull;

import util.ModelVersionProvider;

import logging.AppLogger;

import format.Logger2;

import com.huawei.hms.audioeditor.common.network.http.ability.component.exception.NetworkException;
import com.huawei.hms.audioeditor.common.network.http.ability.component.exception.ParameterException;
import com.huawei.hms.audioeditor.common.network.http.ability.component.exception.a_2;
import com.huawei.hms.videoeditor.sdk.util.g_2;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLProtocolException;

import dialog.MessageDialogTexts;

import executor.PoolRegistry;
import executor.ElasticThreadPool;
import executor.NamedThreadFactory;

import trace.TraceSession;
import trace.HttpTimer;
import trace.TraceManager;

import transport.Transport;
import transport.HttpTransport;

/** HTTP 任务。 */
public final class HttpTask<Req extends HttpRequest, Res extends HttpResponse>
    implements Runnable {
  /** 线程池的线程工厂。 */
  public static final class PoolThreadFactory implements ThreadFactory {
    /** 负责给线程排序号。 */
    public final AtomicInteger threadCounter = new AtomicInteger(1);

    /** 线程名前缀。 */
    public final String namePrefix;

    /**
     * 构造方法。
     *
     * @param isCache true 表示缓存线程池
     */
    public PoolThreadFactory(boolean isCache) {
      // Threads are named from this prefix, so logs separate cache-pool threads from net-pool
      // threads.
      namePrefix = new StringBuilder(32)
          .append("pa-")
          .append(isCache ? "cache-" : "net-")
          .toString();
    }

    @Override
    public final Thread newThread(@NonNull Runnable r) {
      String name = Logger2.nextName(threadCounter,
          new StringBuilder(namePrefix));

      Thread t = new Thread(r, name);

      // A new Thread takes its daemon flag from the thread that creates it, so the flag is cleared
      // here to make pool threads non-daemon.
      if (t.isDaemon()) { t.setDaemon(false); } /* 非守护线程 */

      // This handler only logs. Work passed through submit() has its exceptions captured in the
      // Future, so those do not reach this handler.
      t.setUncaughtExceptionHandler(new ThreadExceptionHandler());

      return t;
    }
  }

  /** 线程池异常处理器。 */
  public static final class ThreadExceptionHandler
      implements Thread.UncaughtExceptionHandler {
    @Override
    public final void uncaughtException(Thread t, Throwable e) {
      AppLogger.error(
          new StringBuilder(32)
              .append("ThreadPool found uncaught exception: ")
              .append(t.getName())
              .toString(),
          e);
    }
  }

  /** 处理 HTTP 信息的线程池。 */
  public static final ThreadPoolExecutor netPool;

  /** 处理缓存的线程池。 */
  public static final ThreadPoolExecutor cachePool;

  static {
    // 线程数取 CPU 核数减一，限定在 2 到 4 之间
    int poolSize = Math.max(2,
        Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));

    // With eight cores, poolSize is min(7, 4) = 4, so the maximum is 8. With two cores, max(2, 1)
    // gives 2. The queue is unbounded, so ThreadPoolExecutor queues extra tasks rather than
    // growing past the core size.
    netPool = new ThreadPoolExecutor(poolSize,
        poolSize << 1, 30, TimeUnit.SECONDS,
        new LinkedBlockingQueue<>(), new PoolThreadFactory(false));

    // A fixed-size pool; core threads do not time out by default, so the zero keep-alive has no
    // effect.
    cachePool = new ThreadPoolExecutor(poolSize,
        poolSize, 0, TimeUnit.SECONDS,
        new LinkedBlockingQueue<>(), new PoolThreadFactory(true));
  }

  /** 任务列表，管理用。 */
  public static final ConcurrentHashMap runningTasks =
      new ConcurrentHashMap();

  static {
    // 发送前在队列中的等待
    HttpTimer.defineSpan(
        "wait_in_q_dely", "begn_send_poit", "pop_queu_poit");
    // 从出队到转换网络请求的一段
    HttpTimer.defineSpan("req_cnvt_dely",
        "pop_queu_poit", "fin_req_cnvt_poit");

    // 从请求对象到响应所对应的一段，即网络本身的时间消耗
    HttpTimer.defineSpan("recv_dely",
        "fin_req_cnvt_poit", "recv_resp_poit");

    // 响应转实体的一段
    HttpTimer.defineSpan("msg_cnvt_dely",
        "recv_resp_poit", "fin_msg_cnvt");

    // 对返回数据的处理一段
    HttpTimer.defineSpan("cbk_proc_dely",
        "fin_msg_cnvt", "fin_cbk_poit");

    // These three spans split the network time. Connect, send and receive share endpoints, running
    // from http_begn_conn_poit through to recv_resp_poit. None of their points are marked in this
    // class.
    HttpTimer.defineSpan("http_conn_dely",
        "http_begn_conn_poit",
        "http_end_conn_poit");

    HttpTimer.defineSpan("http_send_dely",
        "http_end_conn_poit",
        "http_end_send_poit");

    HttpTimer.defineSpan("http_recv_dely",
        "http_end_send_poit",
        "recv_resp_poit");
  }

  /** 监控用。 */
  public final HttpTimer trace;

  /** 选取的线程池哈希值。 */
  public int poolId;

  /** 队列中排队个数。 */
  public int queueSize = -1;

  /** 请求对象。 */
  public final Req request;

  /** 传输对象。 */
  public final Transport transport;

  /** 回调对象。 */
  public final TaskCallback<Req, Res> callback;

  /** 线程优先级，日志用。 */
  public int threadPriority;

  /** 线程 Id，日志用。 */
  public long threadId;

  /**
   * 构造方法。
   *
   * @param req  请求对象
   * @param tsp  传输对象
   * @param cbk  回调对象
   */
  public HttpTask(HttpRequest req,
           HttpTransport tsp, HttpClient.HttpTaskCallback cbk) {
    // The generic casts are unchecked. A request or callback of the wrong type only fails later,
    // with ClassCastException, where it is used as Req or TaskCallback.
    request = (Req) req;
    transport = tsp;
    callback = (TaskCallback<Req, Res>) (TaskCallback) cbk;

    trace = new HttpTimer(0);
  }

  /** 提交任务。 */
  public final void dispatch() {
    // This is the dispatch log line. logResult writes the matching fin-if line, using the same
    // trace.id.
    AppLogger.info("syn-if:" + request.getName()
        + ", id:" + trace.id
        + ", from:" + request.getFrom());

    /* 进队列前 */
    trace.mark("begn_send_poit");

    // Priority requests go to cachePool and ungrouped requests to netPool. Grouped requests share
    // one pool per group name.
    ThreadPoolExecutor ph;
    if (isHighPriority()) {
      ph = cachePool;
    } else {
      String reqGrp = request.getGroup();
      if (ModelVersionProvider.isEmpty(reqGrp)) {
        ph = netPool;
      } else {
        // 按分组取线程池，没有时新建
        int size = PoolRegistry.poolSize;
        // Holding the registry lock means two concurrent dispatches for a new group create only
        // one pool. The size is read before the lock is taken.
        synchronized (PoolRegistry.lock) {
          HashMap pools = PoolRegistry.pools;
          ph = (ThreadPoolExecutor) pools.get(reqGrp);
          if (ph == null) {
            ElasticThreadPool groupPool = new ElasticThreadPool(size, size,
                TimeUnit.SECONDS, new LinkedBlockingQueue<>(),
                new NamedThreadFactory(5, reqGrp), reqGrp);
            // Lets idle core threads of a group pool exit, so unused groups do not keep threads
            // alive.
            groupPool.allowCoreThreadTimeOut(true);
            pools.put(reqGrp, groupPool);
            ph = groupPool;
          }
        }
      }
    }

    // poolId and queueSize are only used in logResult. The size is sampled before submit(), so it
    // counts the tasks already waiting ahead of this one.
    poolId = ph.hashCode();
    queueSize = ph.getQueue().size();

    try {
      // submit() wraps the task in a FutureTask, and run() is invoked through it.
      if (ph.submit(this).isCancelled()) {
        AppLogger.warn("submit task,  Future is cancelled");
      }
    } catch (RejectedExecutionException exp) {
      // After a rejection, run() never executes and the callback gets -2.
      AppLogger.debug("gotoSubmit Rejected!");
      ((TaskResultHandler) callback)
          .fail(request, -2);
    }
  }

  /**
   * Builds one summary line. A null response logs size -1, code -1 and result false. Every delay
   * comes from trace.delayOf on the spans defined in the static block.
   */
  public final void logResult(Res response) {
    StringBuilder msg = new StringBuilder(300)
        .append("fin-if:")
        .append(request.getName())
        .append(", id:")
        .append(trace.id)
        .append(", size:")
        .append(response == null ? -1L : response.size)
        .append(", from:")
        .append(request.getFrom())
        .append(", group:")
        .append(request.getGroup() == null
            ? "default" : request.getGroup())
        .append(", result:")
        .append(response != null && response.isSuccess())

        .append(", code:")
        .append(response == null
            ? "-1" : response.getCode())
        .append(", poolId:")
        .append(poolId)

        /* thread */
        .append(", tid:")
        .append(threadId)
        .append(", tPry:")
        .append(threadPriority)

        /* queue */
        .append(", waitNum:")
        .append(queueSize)
        .append(", waitDelay:")
        .append(trace.delayOf("wait_in_q_dely"))

        /* HTTP */
        .append(", reqConvertDelay:")
        .append(trace.delayOf("req_cnvt_dely"))
        .append(", recvDelay:")
        .append(trace.delayOf("recv_dely"));

    /* 只记录有效（大于 -1）的耗时 */
    long delay;
    // The inner HTTP spans are logged only when delayOf returns more than -1; the other delays are
    // printed as returned.
    delay = trace.delayOf("http_conn_dely");
    if (delay > -1L) {
      msg.append(", httpConnDelay:").append(delay);
    }

    delay = trace.delayOf("http_send_dely");
    if (delay > -1L) {
      msg.append(", httpSendDelay:").append(delay);
    }

    delay = trace.delayOf("http_recv_dely");
    if (delay > -1L) {
      msg.append(", httpRecvDelay:").append(delay);
    }

    msg.append(", respConvertDelay:")
        .append(trace.delayOf("msg_cnvt_dely"))
        .append(", callbackDelay:")
        .append(trace.delayOf("cbk_proc_dely"));

    AppLogger.info(msg.toString());
  }

  /** 将 HTTP 状态码写入请求事件。参数缺失时只打印 warn，不抛异常。 */
  public final void reportHttpCode() {
    // Returns early when there is nothing to read, so this method can be called on every exit path
    // of run().
    if (request == null || transport == null
        || transport.response == null) {
      AppLogger.warn("setHttpCodeToEvent params error!");
      return;
    }

    // The status comes from the response headers under the key "HTTP Status-Code" and is converted
    // to Integer by g_2.d.
    Integer code = (Integer) g_2.d(
        Integer.class,
        ((Map) transport.response.headers).get("HTTP Status-Code"));

    String codeStr = code == null
        ? "" : String.valueOf(code);
    // Only a non-null code is written. For example, 404 becomes "404" and is set as the HttpCode
    // event, while a null code leaves the request untouched.
    boolean flagOfStrNull = codeStr.length() == 0
        || "".equals(codeStr.trim());

    if (!flagOfStrNull) {
      request.setEvent(codeStr, "HttpCode");
    }
  }

  /** 是否：请求来源于缓存。 */
  public final boolean isHighPriority() {
    // Requests whose getFrom() equals 1001 take the cachePool path in dispatch and get foreground
    // priority in run.
    return request.getFrom() == 1001;
  }

  /**
   * 执行 HTTP 请求，返回 HTTP 应答。
   */
  @Override
  public final void run() {
    // Fields are copied into locals before the try, so the finally block works on the same values
    // whatever path is taken.
    String msg = null;
    Res response = null;
    int error;

    ConcurrentHashMap tasks = runningTasks;
    Transport tp = transport;
    TaskCallback<Req, Res> cbk = callback;
    HttpTimer mark = trace;

    // Closes wait_in_q_dely, which dispatch opened with begn_send_poit, and opens req_cnvt_dely.
    mark.mark("pop_queu_poit");

    // 优先级提高
    if (isHighPriority()) {
      Process.setThreadPriority(Process.THREAD_PRIORITY_FOREGROUND);
    }

    MessageDialogTexts abstractMessage = new MessageDialogTexts(2);
    abstractMessage.request = request;

    // 线程信息，日志用
    Thread thread = Thread.currentThread();
    // Thread details are captured here only for the log line in logResult.
    threadPriority = thread.getPriority();
    threadId = thread.getId();

    // TraceManager may return null, so every use of the session is null-checked.
    TraceSession span = TraceManager.INSTANCE.sessionFor(
        abstractMessage);
    if (span != null) {
      span.begin();
    }

    Req req = request;
    String tag = req.getTag();

    // The request gets the same timer, so the remaining points land on this task's trace.
    req.attachTrace(mark);

    try {
      // response is assigned only on success. On every failure it stays null, and logResult logs
      // it that way.
      response = (Res) tp.execute(req);

      // A response that reports itself cancelled leaves through the abort catch, so success() is
      // not called for it.
      if (tp.response != null && tp.response.isCancelled()) {
        throw new a_2();
      }

      reportHttpCode();

      ((TaskResultHandler) cbk).success(req, response);

    } catch (NetworkException e) {
      AppLogger.debug("NetworkException " + tag);
      reportHttpCode();

      span = TraceManager.INSTANCE.sessionFor(abstractMessage);
      if (span != null) { span.recordException(); }

      // A NetworkException passes its own code to fail(); the other branches use fixed codes.
      error = e.getCode();
      ((TaskResultHandler) cbk).fail(req, error);
      return;

    } catch (ParameterException e) {
      AppLogger.error("ParameterException " + tag, e);
      reportHttpCode();

      span = TraceManager.INSTANCE.sessionFor(abstractMessage);
      if (span != null) { span.recordParameter(); }

      error = 900012;
      ((TaskResultHandler) cbk).fail(req, error);
      return;

    } catch (a_2 e) {// 请求被中止
      reportHttpCode();

      span = TraceManager.INSTANCE.sessionFor(abstractMessage);
      if (span != null) { span.recordAbort(); }

      msg = "Http-AbortRuntimeException " + tag + " aborted.";
      AppLogger.warn(msg);

    } catch (SocketTimeoutException e) {
      // SocketTimeoutException and SSLProtocolException are both IOExceptions, so they must be
      // caught before the IOException branch to keep their own codes (900004 and 900000).
      AppLogger.error("Http-TimeOutException " + tag, e);
      reportHttpCode();

      span = TraceManager.INSTANCE.sessionFor(abstractMessage);
      if (span != null) { span.recordTimeout(); }

      error = 900004;
      ((TaskResultHandler) cbk).fail(req, error);
      return;

    } catch (SSLProtocolException e) {
      AppLogger.error("Https-SSLProtocolException " + tag, e);
      reportHttpCode();

      span = TraceManager.INSTANCE.sessionFor(abstractMessage);
      if (span != null) { span.recordSsl(); }

      error = 900000;
      ((TaskResultHandler) cbk).fail(req, error);
      return;

    } catch (IOException e) {
      AppLogger.error("Http-IOException " + tag, e);
      reportHttpCode();

      span = TraceManager.INSTANCE.sessionFor(abstractMessage);
      if (span != null) { span.recordIo(); }

      error = 900000;
      ((TaskResultHandler) cbk).fail(req, error);
      return;

    } catch (Exception e) {
      AppLogger.error("Http-Exception " + tag, e);
      reportHttpCode();

      span = TraceManager.INSTANCE.sessionFor(abstractMessage);
      if (span != null) { span.recordException(); }

      // Any other Exception, and below it any Throwable, fails with -2.
      error = -2;
      ((TaskResultHandler) cbk).fail(req, error);
      return;

    } catch (Throwable t) {
      AppLogger.error("Http-Throwable " + tag, t);
      reportHttpCode();

      span = TraceManager.INSTANCE.sessionFor(abstractMessage);
      if (span != null) { span.recordError(); }

      error = -2;
      ((TaskResultHandler) cbk).fail(req, error);
      return;

    } finally {
      // finally runs after each catch's return as well as after success.
      reportHttpCode();

      // 从队列出来到回调
      mark.mark("fin_cbk_poit");

      logResult(response);

      // 结清任务，移除任务表中映射
      tasks.remove(tag);

      // The request is set again before looking up the session, so the session ended here is found
      // from the same request that began it.
      abstractMessage.request = req;

      span = TraceManager.INSTANCE.sessionFor(abstractMessage);
      if (span != null) { span.end(); }
    }
  }
}
