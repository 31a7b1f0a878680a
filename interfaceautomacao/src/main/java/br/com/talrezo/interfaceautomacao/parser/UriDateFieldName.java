/*
 * Runtime-retained; values use yyyy-MM-dd HH:mm:ss in Locale.US, and an unparsable string becomes
 * a ParseException on reading.
 */
package br.com.talrezo.interfaceautomacao.parser;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Chave de um campo Date, escrito no formato fixo do InputParser.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface UriDateFieldName {
    String value();
}
