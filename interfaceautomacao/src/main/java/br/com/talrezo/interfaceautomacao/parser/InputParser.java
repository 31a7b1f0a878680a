/*
 * Writes annotated objects into one URI and reads them back by reflection. Each addObject appends
 * a parent key whose value is the object's own encoded query string, so a field value is
 * URL-encoded twice: escreveCampos encodes the inner pairs, then adiciona encodes the whole inner
 * string. readObject reverses this with two leQuery passes, one for the parent and one inside
 * leCampos for the fields. A field's annotation picks both its key, through chave, and its text
 * form, through escreveValor and leValor.
 */
package br.com.talrezo.interfaceautomacao.parser;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Escreve objetos anotados numa URI "scheme://authority?pai=campos[&amp;pai=campos...]", onde pai e
 * o valor de {@link UriClass} e campos a query string codificada dos campos anotados (os nulos
 * ficam de fora). {@link #readObject(String, Class)} faz o caminho inverso.
 */
public class InputParser {

    /**
     * Formato unico das datas na URI.
     */
    private static final String FORMATO_DATA = "yyyy-MM-dd HH:mm:ss";

    private final String scheme;

    private final String authority;

    /**
     * Collects every addObject call, in the order the calls were made.
     */
    private final StringBuilder query = new StringBuilder();

    public InputParser(String scheme, String authority) {
        this.scheme = scheme;
        this.authority = authority;
    }

    /**
     * Acrescenta o objeto sob o nome da sua {@link UriClass}.
     */
    public void addObject(Object obj) throws ParseException {
        // Adding two objects of the same class appends the parent key twice; readObject then keeps
        // only the last one.
        adiciona(query, nomeClasse(obj.getClass()), escreveCampos(obj));
    }

    @Override
    public String toString() {
        // With nothing added, the result ends in a bare '?'.
        return scheme + "://" + authority + "?" + query;
    }

    /**
     * Le da URI o objeto cujo nome de {@link UriClass} ela traz como pai.
     *
     * @return o objeto preenchido, ou null quando a URI nao traz esse pai.
     */
    public static <T> T readObject(String uri, Class<T> classe) throws ParseException {
        String pai = nomeClasse(classe);
        int inicio = uri.indexOf('?');
        // A URI with no '?', or with no such parent, yields null rather than an exception.
        String campos = inicio < 0 ? null : leQuery(uri.substring(inicio + 1)).get(pai);
        return campos == null ? null : leCampos(campos, classe);
    }

    private static String nomeClasse(Class<?> classe) throws ParseException {
        UriClass uriClass = classe.getAnnotation(UriClass.class);
        if (uriClass == null) {
            throw new ParseException("Classe sem @UriClass: " + classe.getName());
        }
        return uriClass.value();
    }

    /**
     * @return a chave do campo na URI, ou null quando o campo nao viaja.
     */
    private static String chave(Field campo) {
        // The first matching annotation wins, checked in this order; unannotated fields yield null
        // and are skipped on both write and read.
        if (campo.isAnnotationPresent(UriPrimitiveFieldName.class)) return campo.getAnnotation(UriPrimitiveFieldName.class).value();
        if (campo.isAnnotationPresent(UriEnumFieldName.class)) return campo.getAnnotation(UriEnumFieldName.class).value();
        if (campo.isAnnotationPresent(UriDateFieldName.class)) return campo.getAnnotation(UriDateFieldName.class).value();
        if (campo.isAnnotationPresent(UriArrayFieldName.class)) return campo.getAnnotation(UriArrayFieldName.class).value();
        if (campo.isAnnotationPresent(UriObjectFieldName.class)) return campo.getAnnotation(UriObjectFieldName.class).value();
        if (campo.isAnnotationPresent(UriFileFieldName.class)) return campo.getAnnotation(UriFileFieldName.class).value();
        return null;
    }

    private static String escreveCampos(Object obj) throws ParseException {
        StringBuilder campos = new StringBuilder();
        try {
            // Only fields declared on the class itself are visited, not inherited ones.
            for (Field campo : obj.getClass().getDeclaredFields()) {
                String chave = chave(campo);
                if (chave == null) continue;
                campo.setAccessible(true);
                Object valor = campo.get(obj);
                // Null values are omitted; primitives arrive boxed and are never null, so they are
                // always written.
                if (valor != null) adiciona(campos, chave, escreveValor(campo, valor));
            }
        } catch (IllegalAccessException e) {
            throw new ParseException("Campo inacessivel em " + obj.getClass().getName(), e);
        }
        return campos.toString();
    }

    @SuppressWarnings("unchecked")
    private static String escreveValor(Field campo, Object valor) throws ParseException {
        if (campo.isAnnotationPresent(UriEnumFieldName.class)) return ((Enum<?>) valor).name();
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe;
        // Locale.US keeps the digits ASCII.
        if (campo.isAnnotationPresent(UriDateFieldName.class)) return new SimpleDateFormat(FORMATO_DATA, Locale.US).format((Date) valor);
        if (campo.isAnnotationPresent(UriArrayFieldName.class)) return String.join("\n", (List<String>) valor);
        // Recurses into the nested object: its fields become a query string that adiciona then
        // encodes as one value.
        if (campo.isAnnotationPresent(UriObjectFieldName.class)) return escreveCampos(valor);
        if (campo.isAnnotationPresent(UriFileFieldName.class)) {
            try {
                // The whole file is read into memory and Base64-encoded.
                return Base64.getEncoder().encodeToString(Files.readAllBytes(((File) valor).toPath()));
            } catch (IOException e) {
                throw new ParseException("Arquivo ilegivel: " + valor, e);
            }
        }
        return String.valueOf(valor);
    }

    private static <T> T leCampos(String campos, Class<T> classe) throws ParseException {
        Map<String, String> valores = leQuery(campos);
        try {
            // Needs a no-argument constructor, which may be private; without one, the reflective
            // failure becomes a ParseException.
            Constructor<T> construtor = classe.getDeclaredConstructor();
            construtor.setAccessible(true);
            T obj = construtor.newInstance();
            for (Field campo : classe.getDeclaredFields()) {
                String chave = chave(campo);
                // Keys absent from the query leave the constructor's default in place.
                if (chave == null || !valores.containsKey(chave)) continue;
                campo.setAccessible(true);
                campo.set(obj, leValor(campo, valores.get(chave)));
            }
            return obj;
        } catch (ReflectiveOperationException e) {
            throw new ParseException("Nao foi possivel preencher " + classe.getName(), e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object leValor(Field campo, String valor) throws ParseException {
        Class<?> tipo = campo.getType();
        try {
            // An unknown constant name throws IllegalArgumentException, which is rethrown as
            // ParseException.
            if (campo.isAnnotationPresent(UriEnumFieldName.class)) return Enum.valueOf((Class<Enum>) tipo, valor);
            if (campo.isAnnotationPresent(UriDateFieldName.class)) return new SimpleDateFormat(FORMATO_DATA, Locale.US).parse(valor);
            // Limit -1 keeps trailing empty lines: "a\nb\n" yields [a, b, ""].
            if (campo.isAnnotationPresent(UriArrayFieldName.class)) return new ArrayList<>(Arrays.asList(valor.split("\n", -1)));
            if (campo.isAnnotationPresent(UriObjectFieldName.class)) return leCampos(valor, tipo);
            if (campo.isAnnotationPresent(UriFileFieldName.class)) {
                // The decoded bytes go to a new temp file, and that File replaces the original
                // path.
                File arquivo = File.createTempFile("uri", null);
                Files.write(arquivo.toPath(), Base64.getDecoder().decode(valor));
                return arquivo;
            }
            // A non-numeric value such as "12a" raises NumberFormatException, an
            // IllegalArgumentException, and so a ParseException.
            if (tipo == int.class) return Integer.parseInt(valor);
            // Anything other than "true", ignoring case, reads as false without an error.
            if (tipo == boolean.class) return Boolean.parseBoolean(valor);
            return valor;
        } catch (IllegalArgumentException | java.text.ParseException | IOException e) {
            throw new ParseException("Valor invalido em " + chave(campo) + ": " + valor, e);
        }
    }

    private static void adiciona(StringBuilder query, String chave, String valor) {
        // Example: key confirmationTransactionId with value "a b" gives
        // confirmationTransactionId=a+b; wrapped under confirmation it becomes
        // confirmation=confirmationTransactionId%3Da%2Bb.
        if (query.length() > 0) query.append('&');
        query.append(URLEncoder.encode(chave, StandardCharsets.UTF_8)).append('=')
                .append(URLEncoder.encode(valor, StandardCharsets.UTF_8));
    }

    private static Map<String, String> leQuery(String query) {
        Map<String, String> valores = new HashMap<>();
        for (String par : query.split("&")) {
            int igual = par.indexOf('=');
            // Pairs without '=' or with an empty key are dropped, and a later duplicate key
            // overwrites an earlier one. A value may itself contain '=', since only the first one
            // splits the pair.
            if (igual > 0) {
                valores.put(URLDecoder.decode(par.substring(0, igual), StandardCharsets.UTF_8),
                        URLDecoder.decode(par.substring(igual + 1), StandardCharsets.UTF_8));
            }
        }
        return valores;
    }
}
