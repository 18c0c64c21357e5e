package unnamed;

/**
 * 
 * @ClassName AssistModelSettings
 * @Description 辅助模式相关设置接口。
 */
public interface AssistModelSettings {

    /**
     * 是否每次都无条件恢复辅助模式。
     * */
    boolean isAlwaysRecoverAssistModel();

    /**
     * 设置是否每次都无条件恢复辅助模式。
     * */
    void setAlwaysRecoverAssistModel(boolean recover);

    /**
     * 当恢复设置没有设置时，设置每次都无条件恢复辅助模式为指定的值。
     * */
    void setAlwaysRecoverAssistModelIfNotSet(boolean recover);
}
