/*
 * Runtime-retained type annotation; InputParser throws ParseException for any class written or
 * read without it.
 */
package br.com.talrezo.interfaceautomacao.parser;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Nome do objeto pai na URI: a chave sob a qual os campos da classe viajam.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface UriClass {
    String value();
}
