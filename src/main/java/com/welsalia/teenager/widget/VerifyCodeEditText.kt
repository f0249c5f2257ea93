/*
 * An EditText that draws its own row of code boxes instead of the normal text field. Attributes
 * read once in init set the box count, spacing, colors, radius, border and cursor. onMeasure
 * splits the width into equal boxes, and onDraw paints the boxes, centers each typed character in
 * its box and draws a cursor line in the next empty box. A Timer started on attach runs
 * CursorBlinkTask at the cursor period, while VerifyCodeTextWatcher keeps mCurrentPosition
 * current, trims extra input and calls onVerifyCodeChangedListener.
 */
package com.welsalia.teenager.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.Editable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import com.welsalia.teenager.R
import f2.CursorBlinkTask
import java.util.Timer
import java.util.TimerTask

class VerifyCodeEditText @JvmOverloads constructor(
    context: Context,
    var attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {
    /**
     * Number of boxes, 6 by default; the watcher also uses it as the most characters kept.
     */
    var mFigures = 0
    /**
     * Gap in pixels between neighbouring boxes, subtracted from the width before it is shared out
     * in onMeasure.
     */
    var mCodeMargin = 0
    /**
     * Color of the box at mCurrentPosition; defaults to the text color.
     */
    var mSelectColor = 0
    var mNormalColor = 0
    var mBorderRadius = 0f
    var mBorderWidth = 0f
    var mCursorWidth = 0f
    var mCursorColor = 0
    /**
     * Cursor period in milliseconds, 400 by default, used as the Timer's fixed rate; Timer rejects
     * a period of zero or less.
     */
    var mCursorDuration: Long = 0L

    var onVerifyCodeChangedListener: OnVerifyCodeChangedListener? = null

    /**
     * Index of the next box to fill, equal to the text length; that box gets the select paint and
     * the cursor.
     */
    var mCurrentPosition = 0
    /**
     * Width of one box including horizontal padding, set in onMeasure and read in onDraw.
     */
    var mEachRectLength = 0
    val mNormalPaint = Paint()
    val mSelectPaint = Paint()
    val mCursorPaint = Paint()
    /**
     * onDraw draws the cursor only while this is false.
     */
    var cursorShowing = false
    var mCursorTimerTask: TimerTask? = null
    var mCursorTimer: Timer? = null

    init {
        // attrs is dereferenced with !!, so creating the view with null attributes throws here.
        val typedArray =
            this.context.obtainStyledAttributes(attrs!!, R.styleable.VerifyCodeEditText)
        mFigures =
            typedArray.getInteger(R.styleable.VerifyCodeEditText_figures, 6)
        mCodeMargin =
            typedArray.getDimension(R.styleable.VerifyCodeEditText_codeMargin, 0F).toInt()
        mSelectColor = typedArray.getColor(
            R.styleable.VerifyCodeEditText_selectBorderColor,
            currentTextColor
        )
        mNormalColor = typedArray.getColor(
            R.styleable.VerifyCodeEditText_normalBorderColor,
            resources.getColor(android.R.color.darker_gray)
        )
        mBorderRadius =
            typedArray.getDimension(R.styleable.VerifyCodeEditText_borderRadius, 6f)
        mBorderWidth =
            typedArray.getDimension(R.styleable.VerifyCodeEditText_borderWidth, 1f)
        mCursorWidth =
            typedArray.getDimension(R.styleable.VerifyCodeEditText_cursorWidth, 1f)
        mCursorColor = typedArray.getColor(
            R.styleable.VerifyCodeEditText_cursorColor,
            resources.getColor(android.R.color.darker_gray)
        )
        mCursorDuration =
            typedArray.getInteger(R.styleable.VerifyCodeEditText_cursorDuration, 400)
                .toLong()
        typedArray.recycle()

        // Box and character positions are measured from the left edge, so right-to-left layout is
        // turned off.
        layoutDirection = LAYOUT_DIRECTION_LTR

        // With FILL style the boxes are drawn solid; onDraw uses mBorderWidth to inset each box's
        // rect.
        mNormalPaint.apply {
            isAntiAlias = true
            color = mNormalColor
            style = Paint.Style.FILL
            strokeWidth = mBorderWidth
        }
        mSelectPaint.apply {
            isAntiAlias = true
            color = mSelectColor
            style = Paint.Style.FILL
            strokeWidth = mBorderWidth
        }
        mCursorPaint.apply {
            isAntiAlias = true
            color = mCursorColor
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = mCursorWidth
        }

        mCursorTimerTask = CursorBlinkTask(this)
        mCursorTimer = Timer()

        isFocusableInTouchMode = true

        addTextChangedListener(VerifyCodeTextWatcher(this))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The blink task starts with no delay and then repeats every mCursorDuration milliseconds.
        mCursorTimer?.scheduleAtFixedRate(mCursorTimerTask, 0, mCursorDuration)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A cancelled Timer cannot be scheduled again, so the field is cleared.
        mCursorTimer?.cancel()
        mCursorTimer = null
    }

    // Draws one box per digit, then the entered digits, then the blinking cursor.
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        mCurrentPosition = text!!.length
        // Example: width 1080, 6 boxes, margin 24 and no padding give mEachRectLength (1080 -
        // 5*24)/6 = 160, so drawableWidth is 160.
        val drawableWidth = mEachRectLength - paddingLeft - paddingRight
        val drawableHeight = measuredHeight - paddingTop - paddingBottom

        for (i in 0 until mFigures) {
            canvas.save()
            // With the numbers above and border 1, box 1 spans 185 to 344. The last box is
            // narrowed by one more border so its edge stays inside the view.
            val left: Float =
                (drawableWidth + mCodeMargin) * i + (mBorderWidth)
            var right: Float = left + drawableWidth - mBorderWidth
            if (i == mFigures - 1) {
                right -= mBorderWidth
            }

            val rect = RectF(
                left,
                mBorderWidth,
                right,
                drawableHeight - mBorderWidth
            )
            if (i == mCurrentPosition) {
                canvas.drawRoundRect(rect, mBorderRadius, mBorderRadius, mSelectPaint)
            } else {
                canvas.drawRoundRect(rect, mBorderRadius, mBorderRadius, mNormalPaint)
            }
            canvas.restore()
        }

        val digits: CharArray = text.toString().toCharArray()
        for (i in digits.indices) {
            canvas.save()
            // Each character is centered horizontally in its box: for index 1, x = 160 + 24 + 80 =
            // 264.
            val x = (drawableWidth * i + mCodeMargin * i
                    + drawableWidth.toFloat() / 2)
            paint.textAlign = Paint.Align.CENTER
            paint.color = currentTextColor

            val fontMetrics = paint.fontMetrics
            // Centers the text vertically: with height 160, top -40 and bottom 10, baseline = (160
            // - 10 - 40) / 2 + 40 = 95.
            val baseline = (drawableHeight - fontMetrics.bottom + fontMetrics.top) /
                    2 - fontMetrics.top

            canvas.drawText(digits[i].toString(), x, baseline, paint)
            canvas.restore()
        }
        if (!this.cursorShowing) {
            // The cursor shows only while boxes remain empty and the view has focus, and it runs
            // from a quarter to three quarters of the height.
            if (this.isCursorVisible && this.mCurrentPosition < mFigures && hasFocus()) {
                canvas.save()
                val x = drawableWidth * mCurrentPosition + mCodeMargin * mCurrentPosition + drawableWidth.toFloat() / 2
                val offset = drawableHeight.toFloat()
                val offset1 = offset / 4
                canvas.drawLine(
                    x, offset1, x, offset - offset1, mCursorPaint
                )
                canvas.restore()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        // Without an exact width the full screen width is used. Integer division in the next line
        // can leave a few pixels unused.
        if (widthSpecMode != MeasureSpec.EXACTLY) {
            val disPlayMetrics = DisplayMetrics()
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                .getMetrics(disPlayMetrics)
            widthSpecSize = disPlayMetrics.widthPixels
        }
        mEachRectLength = (widthSpecSize - (mFigures - 1) * mCodeMargin) / mFigures

        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        // Without an exact height each box is made square.
        val height = if (heightSpecMode != MeasureSpec.EXACTLY) {
            mEachRectLength
        } else heightSpecSize

        setMeasuredDimension(widthSpecSize, height)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {

            requestFocus()
            // Moving the caret to the end means new input always appends, so characters fill the
            // boxes in order.
            setSelection(text!!.length)
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                this, InputMethodManager.SHOW_FORCED
            )
            // Returning false on ACTION_DOWN means the view gets no later events from the same
            // gesture.
            return false
        }
        return super.onTouchEvent(event)
    }

    /**
     * onCodeChanged fires on every text change; onCodeComplete fires when the length reaches
     * mFigures.
     */
    interface OnVerifyCodeChangedListener {
        fun onCodeChanged(code: Editable)
        fun onCodeComplete(code: Editable)
    }
}
