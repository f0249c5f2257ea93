package app.media2;

import app.network.http.GlUtils;

/**
 * 渲染管线管理器 / Rendering Pipeline Manager.
 * 创建并持有直方图统计和色调映射LUT生成所用的GPU程序及其共享缓冲区。
 * Creates and holds the GPU programs used for histogram statistics
 * and tone mapping LUT generation, together with their shared buffers.
 */
public final class RenderPipeline {
    public ProjectionParams projectionParams; // 投影参数配置 / Projection parameter configuration
    public HistogramInitProgram histogramInitProgram; // 直方图初始化程序 / Histogram initialization program
    public HdrHistogramShader hdrHistogramShader; // HDR直方图着色器 / HDR histogram shader
    public HistogramShader histogramShader; // 直方图统计着色器 / Histogram statistics shader
    public HdrHistogramProgram hdrHistogramProgram; // HDR直方图程序 / HDR histogram program
    public HdrToneMapLutShader hdrToneMapLutShader; // HDR色调映射LUT着色器 / HDR tone mapping LUT shader
    public BilinearScaleProgram bilinearScaleProgram; // 双线性缩放程序 / Bilinear scaling program
    public FloatRect rect; // 矩形区域缓冲区 / Rectangle buffer

    public boolean ready = false; // 就绪状态标志 / Readiness flag
    public int frameCount = 0; // 帧计数器 / Frame counter
    public int lastIndex = 0; // 上一个处理索引 / Last processing index
    public int pendingCount = 0; // 待处理计数 / Pending count
    public int sequence = 0; // 序列号 / Sequence number
    public final int textureSize = 512; // 纹理尺寸 / Texture size
    public final int tableWidth = 128; // LUT表宽度 / LUT table width
    public final int tableHeight = 128; // LUT表高度 / LUT table height

    /**
     * Construction runs initBuffers, so the buffer and texture below are created at that moment.
     */
    public RenderPipeline() {
        initBuffers();
    }

    /**
     * 初始化渲染缓冲区 / Initialize rendering buffers.
     * 创建所有渲染程序实例并配置投影参数。
     * Creates all rendering program instances and configures projection parameters.
     */
    public final void initBuffers() {
        this.bilinearScaleProgram = new BilinearScaleProgram();
        this.histogramInitProgram = new HistogramInitProgram();
        this.hdrHistogramShader = new HdrHistogramShader();
        this.histogramShader = new HistogramShader();
        this.hdrHistogramProgram = new HdrHistogramProgram();
        this.hdrToneMapLutShader = new HdrToneMapLutShader();

        ProjectionParams params = new ProjectionParams();
        this.projectionParams = params;

        // 缓冲区容量为 (tableWidth + 32) * 4 / Buffer holding (tableWidth + 32) * 4 entries
        int count = this.tableWidth;
        // With tableWidth 128 this is (128 + 32) * 4 = 640.
        params.originX = GlUtils.createBuffer((count + 32) * 4);
        // originY keeps the table width, 128, next to the buffer.
        params.originY = count;

        // tableHeight x tableHeight 纹理，内部格式 34842 (GL_RGBA16F) / Square texture, internal format 34842 (GL_RGBA16F)
        int size = this.tableHeight;
        params.offsetY = GlUtils.createTexture(size, size, 34842);

        // Set only after every program and both resources exist; an exception above leaves it
        // false.
        this.ready = true;
    }
}
