// Stand-in for the YouDao translate SDK's TranslateParameters (not in any registry).
package com.youdao.sdk.ydtranslate;

import com.youdao.sdk.app.Language;

public final class TranslateParameters {
    private final Language from;
    private final Language to;

    private TranslateParameters(Builder builder) {
        from = builder.from;
        to = builder.to;
    }

    public Language getFrom() {
        return from;
    }

    public Language getTo() {
        return to;
    }

    public static final class Builder {
        private Language from;
        private Language to;

        /** This stand-in has a single source, so the name is not kept. */
        public Builder source(String source) {
            return this;
        }

        public Builder from(Language from) {
            this.from = from;
            return this;
        }

        public Builder to(Language to) {
            this.to = to;
            return this;
        }

        public TranslateParameters build() {
            return new TranslateParameters(this);
        }
    }
}
