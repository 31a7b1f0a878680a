/*
 * Holds the automation name, version and developer plus its capability flags, all set once by the
 * constructor and written by InputParser under posData.
 */
package br.com.talrezo.interfaceautomacao;

import androidx.annotation.Nullable;

import br.com.talrezo.interfaceautomacao.parser.UriClass;
import br.com.talrezo.interfaceautomacao.parser.UriPrimitiveFieldName;

/**
 * Dados da automacao comercial (SSAC) enviados com cada transacao. A personalizacao, quando
 * existe, viaja a parte sob "posCustomization"; aqui so vai a indicacao de que ela existe.
 */
@UriClass("posData")
public class DadosAutomacao {

    @UriPrimitiveFieldName("posName") private String nomeAutomacao;
    @UriPrimitiveFieldName("posVersion") private String versaoAutomacao;
    @UriPrimitiveFieldName("posDeveloper") private String empresaAutomacao;
    /**
     * The flags are primitive booleans, so each is always written as "true" or "false" and never
     * omitted.
     */
    @UriPrimitiveFieldName("allowCashback") private boolean suportaTroco;
    @UriPrimitiveFieldName("allowDiscount") private boolean suportaDesconto;
    @UriPrimitiveFieldName("allowDifferentReceipts") private boolean suportaViasDiferenciadas;
    @UriPrimitiveFieldName("allowShortReceipt") private boolean suportaViaReduzida;
    @UriPrimitiveFieldName("allowDueAmount") private boolean suportaValorDevido;
    /**
     * Derived and never passed in: true exactly when the constructor received a non-null
     * personalization.
     */
    @UriPrimitiveFieldName("clientCustomization") private boolean existePersonalizacao;

    /**
     * Has no Uri annotation, so InputParser never writes it; callers fetch it through
     * obtemPersonalizacaoCliente to send it separately.
     */
    private Personalizacao personalizacaoCliente;

    /**
     * Strings are stored as given; a null name, version or developer is simply left out of the
     * URI.
     */
    public DadosAutomacao(String nomeAutomacao, String versaoAutomacao, String empresaAutomacao,
                          boolean suportaTroco, boolean suportaDesconto, boolean suportaViasDiferenciadas,
                          boolean suportaViaReduzida, boolean suportaValorDevido,
                          @Nullable Personalizacao personalizacaoCliente) {
        this.nomeAutomacao = nomeAutomacao;
        this.versaoAutomacao = versaoAutomacao;
        this.empresaAutomacao = empresaAutomacao;
        this.suportaTroco = suportaTroco;
        this.suportaDesconto = suportaDesconto;
        this.suportaViasDiferenciadas = suportaViasDiferenciadas;
        this.suportaViaReduzida = suportaViaReduzida;
        this.suportaValorDevido = suportaValorDevido;
        this.personalizacaoCliente = personalizacaoCliente;
        // Computed from the stored argument, so the flag and the object cannot disagree.
        existePersonalizacao = personalizacaoCliente != null;
    }

    /**
     * Null when built without personalization, matching existePersonalizacao being false.
     */
    @Nullable
    public Personalizacao obtemPersonalizacaoCliente() {
        return personalizacaoCliente;
    }
}
