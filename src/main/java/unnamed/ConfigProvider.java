/*
 * Declares one source of string key-value configuration, whose loading may throw.
 */
package unnamed;

import java.util.Map;

public interface ConfigProvider {

    /**
     * 获取当前的配置项
     *
     * @return 当前的配置项
     */
    Map<String, String> loadConfig() throws Exception;

}
