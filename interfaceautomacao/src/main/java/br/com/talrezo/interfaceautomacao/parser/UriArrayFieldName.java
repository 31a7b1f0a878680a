/*
 * Retained at runtime so InputParser sees it by reflection; reading splits on '\n' with limit -1,
 * so trailing empty lines survive.
 */
package br.com.talrezo.interfaceautomacao.parser;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Chave de um campo List&lt;String&gt;, escrito com as linhas unidas por '\n'.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface UriArrayFieldName {
    String value();
}
