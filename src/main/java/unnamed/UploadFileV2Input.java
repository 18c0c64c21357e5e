/*
 * Holds the settings for a resumable multipart upload: file path, part size, task count,
 * checkpoint use and file, listener, progress callback, CRC config, ACL and traffic limit. Bucket,
 * key, encoding type and options are not stored here but delegated to the ObjectMetaOptions in
 * objectMeta. Setters return this for chaining, and the nested builder gathers the same values and
 * copies them in through the setters when build is called.
 */
package unnamed;

/**
 * 表示resume upload请求的参数
 */
public class UploadFileV2Input {

    /**
     * Must stay non-null: getBucket, getKey, getEncodingType, getOptions and their setters all
     * dereference it, and toString calls those getters.
     */
    public ObjectMetaOptions objectMeta = new ObjectMetaOptions();

    public String filePath;

    public long partSize;

    public int taskNum;

    public boolean enableCheckpoint;

    public String checkpointFile;

    public UploadEventListener eventListener;

    public UploadProgressCallback progressCallback;

    /**
     * Null means CRC checking is off; setCrcEnabled(true) installs a new DefaultCrcConfig.
     */
    public CrcConfig crcConfig;

    public ObjectAcl acl;

    public long trafficLimit;

    /**
     * Numeric fields start at Java's zero default and booleans at false until a setter or build
     * assigns them.
     */
    public UploadFileV2Input() {

    }

    /**
     * bucket名称
     */
    public String getBucket() {
        return objectMeta.getBucket();
    }

    /**
     * object名称
     */
    public String getKey() {
        return objectMeta.getKey();
    }

    /**
     * 上传文件路径
     *
     * @return 上传文件路径
     */
    public String getFilePath() {
        return filePath;
    }

    /**
     * 设置上传文件路径
     *
     * @param filePath
     *            上传文件路径
     */
    public UploadFileV2Input setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    /**
     * object的meta
     *
     * @return object的meta
     */
    @Deprecated
    public ObjectMetaOptions getObjectMeta() {
        return objectMeta;
    }

    /**
     * 设置object的meta
     *
     * @param objectMeta
     *            object的meta
     */

    @Deprecated
    public UploadFileV2Input setObjectMeta(ObjectMetaOptions objectMeta) {
        // Replaces the reference without copying, so later changes made through the passed object
        // show up in this input.
        this.objectMeta = objectMeta;
        return this;
    }

    /**
     * 上传的每个分块大小
     *
     * @return 上传的每个分块大小
     */
    public long getPartSize() {
        return partSize;
    }

    /**
     * 设置上传的每个分块大小
     *
     * @param partSize
     *            上传的每个分块大小
     */
    public UploadFileV2Input setPartSize(long partSize) {
        this.partSize = partSize;
        return this;
    }

    /**
     * 获取任务线程数
     *
     * @return 任务线程数
     */
    public int getTaskNum() {
        return taskNum;
    }

    /**
     * 设置任务线程数
     *
     * @param taskNum
     *            任务线程数
     */
    public UploadFileV2Input setTaskNum(int taskNum) {
        this.taskNum = taskNum;
        return this;
    }

    /**
     * 获取是否断点
     *
     * @return true:启用断点 false:不启用断点
     */
    public boolean isEnableCheckpoint() {
        return enableCheckpoint;
    }

    /**
     * 设置是否断点
     *
     * @param enableCheckpoint
     *            true:启用断点 false:不启用断点
     */
    public UploadFileV2Input setEnableCheckpoint(boolean enableCheckpoint) {
        this.enableCheckpoint = enableCheckpoint;
        return this;
    }

    /**
     * 获取object的编码类型
     *
     * @return 返回object的编码类型。
     */
    public String getEncodingType() {
        return objectMeta.getEncodingType();
    }

    /**
     * 设置object的编码类型
     */
    public UploadFileV2Input setEncodingType(String encodingType) {
        // Writes into the current objectMeta, so a later setObjectMeta call discards this value.
        objectMeta.setEncodingType(encodingType);
        return this;
    }

    /**
     * 获取ACL
     *
     * @return ACL
     */
    public ObjectAcl getAcl() {
        return acl;
    }

    /**
     * 设置ACL
     *
     * @param acl
     *            ACL
     */
    public UploadFileV2Input setAcl(ObjectAcl acl) {
        this.acl = acl;
        return this;
    }

    /**
     * Options live in objectMeta like bucket and key, so replacing objectMeta also replaces them.
     */
    public UploadOptions getOptions() {
        return objectMeta.getOptions();
    }

    public UploadFileV2Input setOptions(UploadOptions options) {
        objectMeta.setOptions(options);
        return this;
    }

    public long getTrafficLimit() {
        return trafficLimit;
    }

    /**
     * 设置上传速度
     *
     * @param trafficLimit
     *            上传速度
     */
    public UploadFileV2Input setTrafficLimit(long trafficLimit) {
        this.trafficLimit = trafficLimit;
        return this;
    }

    public UploadProgressCallback getProgressCallback() {
        return progressCallback;
    }

    /**
     * 设置进度回调
     *
     * @param progressCallback
     *            进度回调
     */
    public UploadFileV2Input setProgressCallback(UploadProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
        return this;
    }

    public CrcConfig getCrcConfig() {
        return crcConfig;
    }

    /**
     * 设置是否开启crc
     * @param crcEnabled 是否开启crc
     */
    public UploadFileV2Input setCrcEnabled(boolean crcEnabled) {
        // Each true call creates a fresh DefaultCrcConfig, dropping any config set earlier through
        // the static setCrcConfig.
        if (crcEnabled) {
            this.crcConfig = new DefaultCrcConfig();
        } else {
            this.crcConfig = null;
        }
        return this;
    }

    /**
     * Static so build can copy the builder's config, including null, straight into the field
     * without going through setCrcEnabled; returns the config it set.
     */
    public static CrcConfig setCrcConfig(UploadFileV2Input obj, CrcConfig crcConfig) {
        obj.crcConfig = crcConfig;
        return crcConfig;
    }

    public String getCheckpointFile() {
        return checkpointFile;
    }

    public UploadFileV2Input setCheckpointFile(String checkpointFile) {
        this.checkpointFile = checkpointFile;
        return this;
    }

    public UploadEventListener getEventListener() {
        return eventListener;
    }

    public UploadFileV2Input setEventListener(UploadEventListener eventListener) {
        this.eventListener = eventListener;
        return this;
    }

    /**
     * Delegates to objectMeta, so getBucket reads back whatever the current ObjectMetaOptions
     * holds rather than a value kept here.
     */
    public UploadFileV2Input setBucket(String bucket) {
        objectMeta.setBucket(bucket);
        return this;
    }

    public UploadFileV2Input setKey(String key) {
        objectMeta.setKey(key);
        return this;
    }


    /**
     * 将输入转为字符串格式
     */
    @Override
    public String toString() {
        // Lists bucket, key, encoding type and options through objectMeta, but leaves out ACL,
        // listener, callback and CRC config.
        return "UploadFileV2Input{" +
                "bucket='" + getBucket() + '\'' +
                ", key='" + getKey() + '\'' +
                ", encodingType='" + getEncodingType() + "\'" +
                ", options=" + getOptions() +
                ", filePath='" + filePath + '\'' +
                ", partSize=" + partSize +
                ", taskNum=" + taskNum +
                ", enableCheckpoint=" + enableCheckpoint +
                ", checkpointFile='" + checkpointFile + '\'' +
                ", trafficLimit=" + trafficLimit +
                '}';
    }


    /**
     * Collects the same values as the outer class in public fields and turns them into an input
     * only when build is called.
     */
    public static final class UploadFileV2InputBuilder {

        public String filePath;
        public long partSize;
        public int taskNum;
        public boolean enableCheckpoint;
        public String checkpointFile;
        public UploadEventListener eventListener;
        public UploadProgressCallback progressCallback;
        public CrcConfig crcConfig;
        public ObjectAcl acl;
        public long trafficLimit;
        /**
         * Starts with its own ObjectMetaOptions, so bucket, key, encodingType and options calls
         * work before objectMeta is ever set.
         */
        public ObjectMetaOptions objectMeta = new ObjectMetaOptions();

        public UploadFileV2InputBuilder() {
        }

        /**
         * Swapping this object discards bucket, key, encodingType and options set earlier on the
         * builder, so call it before those.
         */
        @Deprecated
        public UploadFileV2InputBuilder objectMeta(ObjectMetaOptions objectMeta) {
            this.objectMeta = objectMeta;
            return this;
        }

        public UploadFileV2InputBuilder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        /**
         * No range check here; build passes the value through unchanged, as it does for taskNum
         * and trafficLimit.
         */
        public UploadFileV2InputBuilder partSize(long partSize) {
            this.partSize = partSize;
            return this;
        }

        public UploadFileV2InputBuilder taskNum(int taskNum) {
            this.taskNum = taskNum;
            return this;
        }

        public UploadFileV2InputBuilder enableCheckpoint(boolean enableCheckpoint) {
            this.enableCheckpoint = enableCheckpoint;
            return this;
        }

        /**
         * Held independently of enableCheckpoint; build copies both as given without checking one
         * against the other.
         */
        public UploadFileV2InputBuilder checkpointFile(String checkpointFile) {
            this.checkpointFile = checkpointFile;
            return this;
        }

        public UploadFileV2InputBuilder eventListener(UploadEventListener eventListener) {
            this.eventListener = eventListener;
            return this;
        }

        public UploadFileV2InputBuilder progressCallback(UploadProgressCallback progressCallback) {
            this.progressCallback = progressCallback;
            return this;
        }

        /**
         * crc 校验开关
         */
        public UploadFileV2InputBuilder crcEnabled(boolean crcEnabled) {
            // Same rule as the outer setCrcEnabled: true gives a new DefaultCrcConfig, false
            // clears it to null.
            if (crcEnabled) {
                this.crcConfig = new DefaultCrcConfig();
            } else {
                this.crcConfig = null;
            }
            return this;
        }

        public UploadFileV2InputBuilder acl(ObjectAcl acl) {
            this.acl = acl;
            return this;
        }

        public UploadFileV2InputBuilder trafficLimit(long trafficLimit) {
            this.trafficLimit = trafficLimit;
            return this;
        }

        /**
         * 设置bucket名
         *
         * @param bucket bucket的名称
         * @return 构建器本身
         */
        public UploadFileV2InputBuilder bucket(String bucket) {
            // Stored in the builder's objectMeta rather than a builder field, so it reaches the
            // input only through that object.
            objectMeta.setBucket(bucket);
            return this;
        }


        public UploadFileV2InputBuilder key(String key) {
            objectMeta.setKey(key);
            return this;
        }

        public UploadFileV2InputBuilder encodingType(String encodingType) {
            objectMeta.setEncodingType(encodingType);
            return this;
        }

        public UploadFileV2InputBuilder options(UploadOptions options) {
            objectMeta.setOptions(options);
            return this;
        }

        /**
         * Each build makes a new input but hands it the builder's own objectMeta reference, so two
         * inputs built from one builder share bucket, key, encoding and options, and later bucket
         * or key calls on the builder change them too.
         */
        public UploadFileV2Input build() {
            UploadFileV2Input uploadFileV2Input = new UploadFileV2Input();
            uploadFileV2Input.setObjectMeta(objectMeta);
            uploadFileV2Input.setFilePath(filePath);
            uploadFileV2Input.setPartSize(partSize);
            uploadFileV2Input.setTaskNum(taskNum);
            uploadFileV2Input.setEnableCheckpoint(enableCheckpoint);
            uploadFileV2Input.setCheckpointFile(checkpointFile);
            uploadFileV2Input.setEventListener(eventListener);
            uploadFileV2Input.setProgressCallback(progressCallback);
            // Goes through the static helper so a null crcConfig stays null, matching a builder
            // where crcEnabled was never called or was false.
            setCrcConfig(uploadFileV2Input, crcConfig);
            uploadFileV2Input.setAcl(acl);
            uploadFileV2Input.setTrafficLimit(trafficLimit);
            return uploadFileV2Input;
        }
    }

    /**
     * Returns a fresh builder on each call; nothing is shared between builders.
     */
    public static UploadFileV2InputBuilder builder() {
        return new UploadFileV2InputBuilder();
    }
}
