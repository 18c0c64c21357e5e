/*
 * Jackson-mapped settings that name which entries are passed through. It holds a pass-all flag, a
 * list to pass and a list to remove, serialized under PassAll, Pass and Remove. Lombok generates
 * chained getters and setters, and the nested Builder copies its collected values into a new
 * instance through those setters.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 指定哪些需要透传的数据
 *
 */
@Getter
@Setter
@Accessors(chain = true)
public class MirrorHeader {
    @JsonProperty("PassAll")
    private boolean passAll;
    @JsonProperty("Pass")
    private List<String> pass;
    @JsonProperty("Remove")
    private List<String> remove;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "MirrorHeader{passAll=" + passAll + ", pass=" + pass + ", remove=" + remove + "}";
    }

    public static final class Builder {
        private boolean passAll;
        private List<String> pass;
        private List<String> remove;

        private Builder() {
        }

        /**
         * The lists are handed over as references, and any field never set stays false or null.
         */
        public MirrorHeader build() {
            MirrorHeader header = new MirrorHeader();
            header.setPassAll(passAll);
            header.setPass(pass);
            header.setRemove(remove);
            return header;
        }

        public Builder pass(List<String> pass) {
            this.pass = pass;
            return this;
        }

        public Builder passAll(boolean passAll) {
            this.passAll = passAll;
            return this;
        }

        public Builder remove(List<String> remove) {
            this.remove = remove;
            return this;
        }
    }
}
