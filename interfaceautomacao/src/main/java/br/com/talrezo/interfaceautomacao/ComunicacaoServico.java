/*
 * Runs each start on its own. A start with transaction input stores the caller's ResultReceiver
 * and opens the payment app. Pending-data and confirmation starts only open the app. A start whose
 * data is a URI is handled as the app's reply, parsed into a SaidaTransacao and sent back through
 * entrega. junta merges the extra URIs into one request, and iniciaAplicacao launches it with this
 * service as the reply address. The receiver and the started flag are static because Android may
 * create a fresh instance for each start.
 */
package br.com.talrezo.interfaceautomacao;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ResultReceiver;
import android.util.Log;

import br.com.talrezo.interfaceautomacao.parser.InputParser;
import br.com.talrezo.interfaceautomacao.parser.ParseException;

/**
 * Leva os pedidos de {@link Transacoes} a aplicacao de pagamento, por um Intent ACTION_VIEW sobre
 * a URI "app://", e traz a resposta dela (a URI com o objeto "output") de volta ao Receiver.
 * O Receiver e o indicador de transacao iniciada sao estaticos, pois cada start pode encontrar uma
 * nova instancia do servico.
 */
public class ComunicacaoServico extends Service {

    /**
     * Extra do Intent enviado a aplicacao de pagamento com o componente a quem ela responde.
     */
    public static final String RESPOSTA = "Resposta";

    /**
     * Only iniciaPagamento sets this, and entrega always sends through the latest value, so a new
     * payment replaces the previous caller.
     */
    private static volatile ResultReceiver receiver;

    /**
     * True from a successful launch until the first reply clears it; any later reply is then
     * dropped.
     */
    private static volatile boolean fTransInic = false;

    public static void setfTransInic(boolean transacaoIniciada) {
        fTransInic = transacaoIniciada;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Order matters: input takes precedence over the other extras, and pending data carries
        // the confirmation along in the same URI.
        if (intent.hasExtra("EntradaTransacao")) {
            iniciaPagamento(intent);
        } else if (intent.hasExtra("DadosPendentes")) {
            iniciaAplicacao(junta(intent, "DadosPendentes", "Confirmacao"));
        } else if (intent.hasExtra("Confirmacao")) {
            iniciaAplicacao(junta(intent, "Confirmacao"));
        } else if (intent.getData() != null) {
            trataResposta(intent.getData().toString());
        }
        // stopSelf(startId) stops the service only if no newer start has arrived; START_NOT_STICKY
        // keeps the system from recreating it after a kill when no starts are pending.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @SuppressWarnings("deprecation")
    private void iniciaPagamento(Intent intent) {
        receiver = intent.getParcelableExtra("Receiver");
        if (iniciaAplicacao(junta(intent, "EntradaTransacao", "DadosAutomacao", "Personalizacao"))) {
            fTransInic = true;
        } else {
            // -15000: Transacoes o converte em AplicacaoNaoInstaladaExcecao.
            entrega(new SaidaTransacao().informaResultadoTransacao(-15000));
        }
    }

    /**
     * Uma resposta sem transacao iniciada e descartada; sem o objeto "output", a transacao e dada
     * como cancelada (codigo -1).
     */
    private void trataResposta(String uri) {
        if (!fTransInic) {
            Log.d("[ComunicacaoServico]", "Resposta sem transacao iniciada descartada.");
            return;
        }
        fTransInic = false;
        SaidaTransacao saida = null;
        try {
            saida = InputParser.readObject(uri, SaidaTransacao.class);
        } catch (ParseException e) {
            Log.d("[ComunicacaoServico]", "Erro no parse da resposta", e);
        }
        entrega(saida);
    }

    private static void entrega(SaidaTransacao saida) {
        Bundle resultado = new Bundle();
        resultado.putSerializable("SaidaTransacao", saida);
        // Result code is 0 when a SaidaTransacao exists, and -1 when parsing failed or the output
        // was absent; in that case the bundle holds null.
        receiver.send(saida != null ? 0 : -1, resultado);
    }

    /**
     * Junta as URIs dos extras, todas da mesma authority, numa so: a primeira seguida das queries
     * das demais.
     */
    private static String junta(Intent intent, String... extras) {
        StringBuilder uri = new StringBuilder();
        for (String extra : extras) {
            String parte = intent.getStringExtra(extra);
            if (parte != null) {
                uri.append(uri.length() == 0 ? parte : "&" + parte.substring(parte.indexOf('?') + 1));
            }
        }
        return uri.toString();
    }

    /**
     * @return false quando nenhuma aplicacao instalada atende a URI.
     */
    private boolean iniciaAplicacao(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (getPackageManager().resolveActivity(intent, 0) == null) {
            Log.d("[ComunicacaoServico]", "Nenhuma aplicacao atende " + intent.getData().getAuthority());
            return false;
        }
        // Required to start an activity from a service context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(RESPOSTA, new ComponentName(this, ComunicacaoServico.class));
        startActivity(intent);
        return true;
    }
}
