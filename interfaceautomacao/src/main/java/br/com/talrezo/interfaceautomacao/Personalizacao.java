package br.com.talrezo.interfaceautomacao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.talrezo.interfaceautomacao.parser.UriClass;
import br.com.talrezo.interfaceautomacao.parser.UriFileFieldName;
import br.com.talrezo.interfaceautomacao.parser.UriPrimitiveFieldName;

import java.io.File;
import java.io.Serializable;

/**
 * Essa classe e seus respectivos métodos estão relacionados com as possíveis personalizações que a
 * interface de automação pode oferecer a SSAC. Têm-se informações relacionadas a cores, fonte de
 * texto e itens gráficos.
 */
@UriClass("posCustomization")
public class Personalizacao implements Serializable {

    /**
     * This fixed serial version keeps serialized instances compatible while fields are added or
     * renamed; changing it makes previously serialized objects fail to deserialize.
     */
    private static final long serialVersionUID = 2274852637284346150L;

    /**
     * The names in the annotations are the keys used when this object is read from or written to a
     * URI, so renaming a Java field is harmless but changing an annotation string changes the
     * external contract.
     */
    @UriPrimitiveFieldName("screenBackgroundColor")
    private String corFundoTela;

    @UriPrimitiveFieldName("toolbarBackgroundColor")
    private String corFundoToolbar;

    @UriPrimitiveFieldName("toolbarTextColor")
    private String corTextoToolbar;

    @UriPrimitiveFieldName("keyboardBackgroundColor")
    private String corFundoTeclado;

    @UriPrimitiveFieldName("fontColor")
    private String corFonte;

    @UriPrimitiveFieldName("editboxBackgroundColor")
    private String corFundoCaixaEdicao;

    @UriPrimitiveFieldName("editboxTextColor")
    private String corTextoCaixaEdicao;

    @UriPrimitiveFieldName("releasedKeyColor")
    private String corTeclaLiberadaTeclado;

    @UriPrimitiveFieldName("pressedKeyColor")
    private String corTeclaPressionadaTeclado;

    @UriPrimitiveFieldName("keyboardFontColor")
    private String corFonteTeclado;

    @UriPrimitiveFieldName("menuSeparatorColor")
    private String corSeparadorMenu;

    /**
     * The file fields use a different annotation from the color strings, so the parser can treat
     * them as files and not as plain text values.
     */
    @UriFileFieldName("toolbarIcon")
    private File iconeToolbar;

    @UriFileFieldName("font")
    private File fonte;

    /**
     * Each field is copied from the builder once, and there are no setters, so a built instance
     * never changes its references. A later call on the same builder does not affect objects that
     * were already built. The File references themselves are shared, not copied.
     */
    private Personalizacao(Builder builder) {
        corFundoTela = builder.corFundoTela;
        corFundoToolbar = builder.corFundoToolbar;
        corTextoToolbar = builder.corTextoToolbar;
        corFundoTeclado = builder.corFundoTeclado;
        corFonte = builder.corFonte;
        corFundoCaixaEdicao = builder.corFundoCaixaEdicao;
        corTextoCaixaEdicao = builder.corTextoCaixaEdicao;
        corTeclaLiberadaTeclado = builder.corTeclaLiberadaTeclado;
        corTeclaPressionadaTeclado = builder.corTeclaPressionadaTeclado;
        corFonteTeclado = builder.corFonteTeclado;
        corSeparadorMenu = builder.corSeparadorMenu;
        iconeToolbar = builder.iconeToolbar;
        fonte = builder.fonte;
    }

    /**
     * @return a cor de fundo da tela.
     * @see Builder capture a cor de fundo da tela para a posterior utilização.
     */
    @Nullable
    public String obtemCorFundoTela() {
        // Every getter returns null when the matching builder method was never called, so callers
        // must treat each customization as optional.
        return corFundoTela;
    }

    /**
     * @return a cor de fundo do cabeçalho da tela.
     * @see Builder capture a cor de fundo do cabeçalho da tela para a posterior
     * utilização.
     */
    @Nullable
    public String obtemCorFundoToolbar() {
        return corFundoToolbar;
    }

    /**
     * @return a cor textual do cabeçalho da tela.
     * @see Builder capture a cor textual do cabeçalho da tela para a posterior
     * utilização.
     */
    @Nullable
    public String obtemCorTextoToolbar() {
        return corTextoToolbar;
    }

    /**
     * @return a cor de fundo do teclado.
     * @see Builder  capture a cor de fundo do tecla para a posterior utiozação.
     */
    @Nullable
    public String obtemCorFundoTeclado() {
        return corFundoTeclado;
    }

    /**
     * @return a cor da fonte.
     * @see Builder capture a cor da fonte para a sua posterior utilização.
     */
    @Nullable
    public String obtemCorFonte() {
        return corFonte;
    }

    /**
     * @return a cor de fundo da caixa de edição.
     * @see Builder captue a cor de fundo da caixa de edição para a sua posterior utilização.
     */
    @Nullable
    public String obtemCorFundoCaixaEdicao() {
        return corFundoCaixaEdicao;
    }

    /**
     * @return a cor de texto da caixa de edição.
     * @see Builder capture a cor de texto da caixa de edição para a sua posterior utilização.
     */
    @Nullable
    public String obtemCorTextoCaixaEdicao() {
        return corTextoCaixaEdicao;
    }

    /**
     * @return obtém a cor existente nas teclas liberadas do teclado.
     * @see Builder capture a cor existente nas teclas liberadas do teclado.
     */
    @Nullable
    public String obtemCorTeclaLiberadaTeclado() {
        return corTeclaLiberadaTeclado;
    }

    /**
     * @return obtém a cor existente nas teclas pressionadas do teclado.
     * @see Builder capture a cor existente nas teclas pressionadas do teclado.
     */
    @Nullable
    public String obtemCorTeclaPressionadaTeclado() {
        return corTeclaPressionadaTeclado;
    }

    /**
     * @return obtém a cor existente na fonte do teclado.
     * @see Builder captura a cor existente na fonte do teclado.
     */
    @Nullable
    public String obtemCorFonteTeclado() {
        return corFonteTeclado;
    }

    /**
     * @return obtem o arquivo selecionado pelo usuário como sendo o icone da toolbar.
     */
    @Nullable
    public File obtemIconeToolbar() {
        // The file is stored as given. Nothing here checks that it exists or is readable.
        return iconeToolbar;
    }

    /**
     * @return obtém o arquivo selecionado pelo usuário como sendo a fonte.
     */
    @Nullable
    public File obtemFonte() {
        return fonte;
    }

    /**
     * Retorna a cor do separador ativo na tela do menu de operações disponíveis.
     *
     * @return cor do separador ativo na tela do menu.
     */
    @Nullable
    public String obtemCorSeparadorMenu() {
        return corSeparadorMenu;
    }

    /**
     * All fields start as null and each one is set only through its own method. Calling a method
     * twice keeps the last value.
     */
    public static class Builder {

        /**
         * The builder keeps colors as the original validated strings and does no parsing or
         * normalization, so "#ff0000" and "#FF0000" are stored as different values.
         */
        private String corFundoTela;

        private String corFundoToolbar;

        private String corTextoToolbar;

        private String corFundoTeclado;

        private String corFonte;

        private String corFundoCaixaEdicao;

        private String corTextoCaixaEdicao;

        private String corTeclaLiberadaTeclado;

        private String corTeclaPressionadaTeclado;

        private String corFonteTeclado;

        private String corSeparadorMenu;

        private File iconeToolbar;

        private File fonte;

        // Retorna true quando a entrada NÃO está no formato "#RRGGBB" (7 caracteres iniciando por '#').
        private boolean entradaInvalida(String entrada) {
            // Only the length and the leading '#' are checked; the six characters after it are not
            // checked to be hex digits, so "#GGGGGG" passes while "FF0000" and "#FFF" are
            // rejected. A true result means the input is invalid, and every color setter throws on
            // true. A null argument fails here with a NullPointerException instead of the
            // IllegalArgumentException the setters declare.
            return (entrada.length() != 7 || entrada.charAt(0) != '#');
        }

        /**
         * Insere a cor de fundo para a tela.
         *
         * @param corFundoTela a cor de fundo a ser informada pela SSAC.
         * @return o objeto de personalização.
         * @throws IllegalArgumentException em caso de não validação da entrada
         */
        public Builder informaCorFundoTela(@NonNull String corFundoTela) throws IllegalArgumentException {
            // The check runs before the assignment, so a rejected color leaves the previous value
            // in the builder untouched and the builder stays usable.
            if (entradaInvalida(corFundoTela)) {
                throw new IllegalArgumentException("A cor não está no formato esperado!");
            }

            this.corFundoTela = corFundoTela;

            return this;
        }

        /**
         * Insere a cor do fundo do cabeçalho da tela a ser personalizada.
         *
         * @param corFundoToolbar a cor de fundo do cabeçalho.
         * @return o objeto de personalização.
         * @throws IllegalArgumentException em caso de não validação da enrtada.
         */
        public Builder informaCorFundoToolbar(@NonNull String corFundoToolbar) throws IllegalArgumentException {
            if (entradaInvalida(corFundoToolbar)) {
                throw new IllegalArgumentException("A cor não está no formato esperado!");
            }

            this.corFundoToolbar = corFundoToolbar;

            return this;
        }

        /**
         * Insere a cor de texto do cabeçalho da tela a ser personalizada.
         *
         * @param corTextoToolbar a cor do texto do cabeçalho.
         * @return o objeto de personalização.
         * @throws IllegalArgumentException em caso de não validação da enrtada.
         */
        public Builder informaCorTextoToolbar(@NonNull String corTextoToolbar) throws IllegalArgumentException {
            if (entradaInvalida(corTextoToolbar)) {
                throw new IllegalArgumentException("A cor não está no formato esperado!");
            }

            this.corTextoToolbar = corTextoToolbar;

            return this;
        }

        /**
         * Insere a cor do fundo do teclado para a tela que a ser personalizada.
         *
         * @param corFundoTeclado a cor de fundo do teclado.
         * @return o objeto de personalização.
         * @throws IllegalArgumentException em caso de não validação da enrtada.
         */
        public Builder informaCorFundoTeclado(@NonNull String corFundoTeclado) throws IllegalArgumentException {
            if (entradaInvalida(corFundoTeclado)) {
                throw new IllegalArgumentException("A cor não está no formato esperado!");
            }

            this.corFundoTeclado = corFundoTeclado;

            return this;
        }

        /**
         * Insere a cor da fonte para a tela a ser personalizada.
         *
         * @param corFonte a cor da fonte a ser informada pela SSAC.
         * @return o objeto de personalização.
         * @throws IllegalArgumentException em caso de não validação da entrada.
         */
        public Builder informaCorFonte(@NonNull String corFonte) throws IllegalArgumentException {
            if (entradaInvalida(corFonte)) {
                throw new IllegalArgumentException("A cor não está no formato esperado!");
            }

            this.corFonte = corFonte;

            return this;
        }

        /**
         * Insere a cor de fundo da caixa de edição para a tela a ser personalizada.
         *
         * @param corFundoCaixaEdicao a cor de fundo da caixa de edição.
         * @return o objeto de personalização.
         * @throws IllegalArgumentException em caso de não validação da entrada.
         */
        public Builder informaCorFundoCaixaEdicao(@NonNull String corFundoCaixaEdicao) throws IllegalArgumentException {
            if (entradaInvalida(corFundoCaixaEdicao)) {
                throw new IllegalArgumentException("A cor não está no formato esperado!");
            }

            this.corFundoCaixaEdicao = corFundoCaixaEdicao;

            return this;
        }

        /**
         * Insere a cor de texto da caixa de edição para a tela a ser personalizadoa.
         *
         * @param corTextoCaixaEdicao a cor de texto da caixa de edição.
         * @return o objeto de personalização.
         * @throws IllegalArgumentException em caso de não validação da entrada.
         */
        public Builder informaCorTextoCaixaEdicao(@NonNull String corTextoCaixaEdicao) throws IllegalArgumentException {
            if (entradaInvalida(corTextoCaixaEdicao)) {
                throw new IllegalArgumentException("A cor não está no formato esperado!");
            }

            this.corTextoCaixaEdicao = corTextoCaixaEdicao;

            return this;
        }

        /**
         * Insere a cor existente nas teclas liberadas do teclado.
         *
         * @param corTeclaLiberadaTeclado a cor existente nas teclas liberadas no teclado.
         * @return o objeto de personalização
         * @throws IllegalArgumentException em caso de não validação da entrada.
         */
        public Builder informaCorTeclaLiberadaTeclado(@NonNull String corTeclaLiberadaTeclado) throws IllegalArgumentException {
            if (entradaInvalida(corTeclaLiberadaTeclado)) {
                throw new IllegalArgumentException("A cor não está no formato esperado!");
            }

            this.corTeclaLiberadaTeclado = corTeclaLiberadaTeclado;

            return this;
        }

        /**
         * Insere a cor existente nas teclas pressionadas do teclado.
         *
         * @param corTeclaPressionadaTeclado a cor existente nas teclas pressionadas no teclado.
         * @return o objeto de personalização
         * @throws IllegalArgumentException em caso de não validação da entrada.
         */
        public Builder informaCorTeclaPressionadaTeclado(@NonNull String corTeclaPressionadaTeclado) throws IllegalArgumentException {
            if (entradaInvalida(corTeclaPressionadaTeclado)) {
                throw new IllegalArgumentException("A cor não está no formato esperado!");
            }

            this.corTeclaPressionadaTeclado = corTeclaPressionadaTeclado;

            return this;
        }

        /**
         * Insere a cor existente na fonte do teclado.
         *
         * @param corFonteTeclado a cor existente na fonte do teclado.
         * @return o objeto de personalização
         * @throws IllegalArgumentException em caso de não validação da entrada.
         */
        public Builder informaCorFonteTeclado(@NonNull String corFonteTeclado) throws IllegalArgumentException {
            if (entradaInvalida(corFonteTeclado)) {
                throw new IllegalArgumentException("A cor não está no formato esperado!");
            }

            this.corFonteTeclado = corFonteTeclado;

            return this;
        }

        /**
         * Insere a cor do separador de opções do menu.
         *
         * @param corSeparadorMenu cor do separador do menu.
         * @return o objeto de personalização
         * @throws IllegalArgumentException em caso de não validação da entrada.
         */
        public Builder informaCorSeparadorMenu(@NonNull String corSeparadorMenu) throws IllegalArgumentException {
            if (entradaInvalida(corSeparadorMenu)) {
                throw new IllegalArgumentException("A cor não está no formato esperado!");
            }

            this.corSeparadorMenu = corSeparadorMenu;

            return this;
        }

        /**
         * Oferece a possibilidade de receber o ícone a ser utilizado na toolbar.
         *
         * @param iconeToolbar o ícone que sera utilizado na toolbar.
         * @return o objeto de personalização.
         */
        public Builder informaIconeToolbar(@NonNull File iconeToolbar) {
            // No validation is done on the file, unlike the colors, and passing null clears any
            // icon set earlier.
            this.iconeToolbar = iconeToolbar;

            return this;
        }

        /**
         * Oferece a possibilidade de receber a fonte a ser utilizada na interface de automação.
         *
         * @param fonte a fonte que sera utilizada na interface de automação.
         * @return o objeto de personalização.
         */
        public Builder informaFonte(@NonNull File fonte) {
            // As with the icon, a null argument resets the font to unset instead of throwing.
            this.fonte = fonte;

            return this;
        }

        /**
         * Constrói o objeto de personalização utilizando as customizações oferecidas pela SSAC.
         *
         * @return o objeto de personalização.
         */
        public Personalizacao build() {
            // Build may be called with nothing set, and it then returns an instance whose getters
            // all return null. The same builder can be reused to produce several independent
            // instances.
            return new Personalizacao(this);
        }

    }

}
